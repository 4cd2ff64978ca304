/*
 * Reads the stored UserSession profile as a Single through buildSingle, and also offers a logout
 * that wipes the preference store.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.session.UserSession
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetDraftDetailUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<UserSession>
) : TypedSingleUseCase<UserSession>(errorTransformer) {
  override fun buildSingle(data: Map<String, Any?>): Single<UserSession> {
    return sessionRepository.observeUserProfile()
  }

  /**
   * Calls clearAll directly, without going through buildSingle or the error transformer.
   */
  fun logout() {
    sessionRepository.clearAll()
  }

}
