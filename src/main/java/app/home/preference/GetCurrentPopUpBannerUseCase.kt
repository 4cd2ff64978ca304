/*
 * Reads the stored CurrentPopUpBanner from PreferenceDataSource and exposes it as a Single,
 * passing the error transformer up to TypedSingleUseCase.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.preference.entity.CurrentPopUpBanner
import error.handler.ErrorHandlingSingle

class GetCurrentPopUpBannerUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<CurrentPopUpBanner>
) : TypedSingleUseCase<CurrentPopUpBanner>(errorTransformer) {
  /**
   * The data map is ignored, so the banner returned is whatever observeBanner yields.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<CurrentPopUpBanner> {
    return sessionRepository.observeBanner()
  }

}
