package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class RemoveTourUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
  override fun buildSingle(data: Map<String, Any>): a_2 {
    // Same KEY_OF_TOUR as GetTourFlagUseCase; a missing or non-String value throws here.
    val key = data["KEY_OF_TOUR"] as String
    return sessionRepository.removeValue(key)
  }
}
