/*
 * Reports the stored login state, either as a Single through buildSingle or as a plain Boolean by
 * blocking.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class IsUserLoggedUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
  override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
    return sessionRepository.isUserLogged()
  }

  // Waits synchronously for the stored login state.
  fun isUserLoggedBlocking(): Boolean {
    // blockingGet holds the calling thread until the Single emits and rethrows any error directly,
    // bypassing the error transformer.
    return sessionRepository.isUserLogged().blockingGet()
  }
}
