/*
 * Returns a Completable that clears the stored affiliate data through PreferenceDataSource; the
 * data map is not read.
 */
package app.home.preference

import error.handler.ErrorHandlingCompletable
import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase

class GetSessionUseCase(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) :
    SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): io.reactivex.Completable {
        return sessionRepository.clearAffiliate()
    }
}
