package app.master.usecase

import app.feedback.FeedbackService
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import error.handler.ErrorHandlingSingle

class GetMasterPaymentMethodsUseCase(
    private val masterRepository: FeedbackService,
    errorTransformer: ErrorHandlingSingle<List<MasterPaymentMethod>>
) : TypedSingleUseCase<List<MasterPaymentMethod>>(errorTransformer) {
    /**
     * Takes no inputs, so callers may pass an empty map.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<List<MasterPaymentMethod>> {
        return masterRepository.getPaymentMethods()
    }
}
