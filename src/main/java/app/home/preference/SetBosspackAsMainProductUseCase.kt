/*
 * Stores the "IS_SHOW_BOSSPACK_AS_MAIN_PRODUCT" flag through saveBannerVisibility.
 */
package app.home.preference

import error.handler.ErrorHandlingCompletable
import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase

class SetBosspackAsMainProductUseCase(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) :
    SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): io.reactivex.Completable {
        // The cast throws if the flag is absent or not a Boolean.
        val isShow = data["IS_SHOW_BOSSPACK_AS_MAIN_PRODUCT"] as Boolean
        return sessionRepository.saveBannerVisibility(isShow)
    }
}
