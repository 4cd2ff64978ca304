/*
 * Saves the CurrentPopUpBanner passed under "CURRENT_POP_UP_BANNER" through
 * PreferenceDataSource.saveBanner.
 */
package app.home.preference

import com.quavivik.services.consumer.data.preference.entity.CurrentPopUpBanner
import error.handler.ErrorHandlingCompletable
import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase

class SaveCurrentPopUpBannerUseCase(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) :
    SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): io.reactivex.Completable {
        // A missing entry or one of another type makes the cast throw when the Completable is
        // built, not when it is subscribed.
        val currentPopUpBanner = data["CURRENT_POP_UP_BANNER"] as CurrentPopUpBanner
        return sessionRepository.saveBanner(currentPopUpBanner)
    }
}
