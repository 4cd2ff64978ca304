/*
 * Removes the stored value under a caller-supplied key and completes, undoing what
 * GetTourFlagUseCase reads.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class RemoveTourUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
  override fun buildSingle(data: Map<String, Any?>): Completable {
    // The map must hold a String under KEY_OF_TOUR, or the cast throws when buildSingle runs.
    val key = data["KEY_OF_TOUR"] as String
    return sessionRepository.removeValue(key)
  }
}
