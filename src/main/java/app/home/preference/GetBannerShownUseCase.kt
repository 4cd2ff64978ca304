package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class GetBannerShownUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
  /**
   * No input is read; the result depends only on the stored banner-shown state.
   */
  override fun buildSingle(data: Map<String, Any>): w_2<Boolean> {
    return sessionRepository.observeBannerShown()
  }

}
