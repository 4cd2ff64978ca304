/*
 * Returns a Completable that clears the stored pop-up banner through PreferenceDataSource; the
 * data map is not read.
 */
package app.home.preference

import error.handler.ErrorHandlingCompletable
import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase

class GetDraftUseCase(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) :
    SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): io.reactivex.Completable {
        return sessionRepository.clearPopUpBanner()
    }
}
