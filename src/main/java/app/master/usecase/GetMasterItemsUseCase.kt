/*
 * Wraps the feedback service's payment options call as a typed single use case whose result is a
 * list of Category.
 */
package app.master.usecase

import app.feedback.FeedbackService
import app.pickup4.Category
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetMasterItemsUseCase(
    private val masterRepository: FeedbackService,
    errorTransformer: ErrorHandlingSingle<List<Category>>
) :
    TypedSingleUseCase<List<Category>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<Category>> {
        // The data map is not read.
        return masterRepository.getPaymentOptions()
    }
}
