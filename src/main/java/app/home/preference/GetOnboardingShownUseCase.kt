/*
 * Reads the onboarding-shown flag from PreferenceDataSource as a Single<Boolean> for
 * TypedSingleUseCase.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetOnboardingShownUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
  /**
   * The data map is ignored because no key is needed.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
    return sessionRepository.observeOnboardingShown()
  }

}
