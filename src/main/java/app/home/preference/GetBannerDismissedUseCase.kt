/*
 * Reads the banner-dismissed flag from PreferenceDataSource as a Single<Boolean>, passing the
 * error transformer up to TypedSingleUseCase.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetBannerDismissedUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
  /**
   * The data map is ignored because no key is needed.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
    return sessionRepository.observeBannerDismissed()
  }

}
