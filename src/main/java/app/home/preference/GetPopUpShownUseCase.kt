package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class GetPopUpShownUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
  override fun buildSingle(data: Map<String, Any>): w_2<Boolean> {
    // No input is read; the result is the stored pop-up-shown flag unchanged.
    return sessionRepository.observePopUpShown()
  }

}
