/*
 * Clears saved affiliate data by returning the preference source's clearAffiliate Completable. The
 * input map is unused, and the error transformer is passed to the base use case.
 */
package ni

import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable
import io.reactivex.Completable

class ClearAffiliateDataUseCase(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable =
        sessionRepository.clearAffiliate()
}
