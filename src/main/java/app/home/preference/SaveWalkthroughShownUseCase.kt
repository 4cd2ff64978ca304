/*
 * Stores the day and year read from the data map as the current date.
 */
package app.home.preference

import error.handler.ErrorHandlingCompletable
import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase

class SaveWalkthroughShownUseCase(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) :
    SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): io.reactivex.Completable {
        // Day goes first in the pair and year second; each must be a boxed Int, so a missing or
        // Long value throws.
        return sessionRepository.saveCurrentDate(
            Pair(
                data["SENDER_FOR_WALKTROUGH_SHOWN_DAY"] as Int,
                data["SENDER_FOR_WALKTROUGH_SHOWN_YEAR"] as Int
            )
        )
    }
}
