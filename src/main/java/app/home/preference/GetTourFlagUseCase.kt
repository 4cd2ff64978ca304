/*
 * Reads a Boolean flag stored under a caller-supplied key, the read side of RemoveTourUseCase.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetTourFlagUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
  override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
    // The map must hold a String under KEY_OF_TOUR, or the cast throws when buildSingle runs.
    val key = data["KEY_OF_TOUR"] as String
    return sessionRepository.observeFlag(key)
  }
}
