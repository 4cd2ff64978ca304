/*
 * Exposes the feedback service's payment methods list as a typed single use case and passes the
 * error transformer to the base class.
 */
package app.master.usecase

import app.feedback.FeedbackService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import error.handler.ErrorHandlingSingle

class GetMasterPaymentMethodsUseCase(
    private val masterRepository: FeedbackService,
    errorTransformer: ErrorHandlingSingle<List<MasterPaymentMethod>>
) : TypedSingleUseCase<List<MasterPaymentMethod>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<MasterPaymentMethod>> {
        // No input is taken from the data map.
        return masterRepository.getPaymentMethods()
    }
}
