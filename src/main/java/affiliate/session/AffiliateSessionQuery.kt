/*
 * Saves an affiliate string through the preference data source, as a Completable use case.
 */
package affiliate.session

import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class AffiliateSessionQuery(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    /**
     * The cast throws if "affiliate" is missing, null or not a String.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable =
        sessionRepository.saveAffiliate(affiliate = data["affiliate"] as String)
}
