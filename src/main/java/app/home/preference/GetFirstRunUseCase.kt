package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class GetFirstRunUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
  /**
   * Ignores the data map entirely; the stored first-run flag is returned as is.
   */
  override fun buildSingle(data: Map<String, Any>): w_2<Boolean> {
    return sessionRepository.observeFirstRun()
  }

}
