package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class GetBannerDismissedUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
  override fun buildSingle(data: Map<String, Any>): w_2<Boolean> {
    // The data map is unused; an empty map gives the same dismissed flag.
    return sessionRepository.observeBannerDismissed()
  }

}
