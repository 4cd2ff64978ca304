/*
 * Submits claim feedback through ShipmentRepository.submitClaimFeedback and completes without a
 * value. It passes its ErrorHandlingCompletable to the SingleUseCase base class.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import io.reactivex.Completable
import com.quavivik.services.consumer.data.shipment.entity.SubmitClaimFeedbackRequest
import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable

class SubmitClaimFeedbackUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    companion object {
        const val SUBMIT_FEEDBACK_CLAIM_REQUEST = "SUBMIT_FEEDBACK_CLAIM_REQUEST"
    }

    override fun buildSingle(params: Map<String, Any?>): Completable {
        // The whole request arrives as one SubmitClaimFeedbackRequest under a single key, and a
        // missing or mistyped entry throws during the cast.
        return repository.submitClaimFeedback(
            submitClaimFeedbackRequest = params[SUBMIT_FEEDBACK_CLAIM_REQUEST] as SubmitClaimFeedbackRequest
        )
    }
}
