package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class SetShowMainProductUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
  override fun buildSingle(data: Map<String, Any>): a_2 {
    // Throws if IS_SHOW_MAIN_PRODUCT is missing or not a Boolean, before saveShowPopUp is reached.
    val isShow = data["IS_SHOW_MAIN_PRODUCT"] as Boolean
    return sessionRepository.saveShowPopUp(isShow)
  }
}
