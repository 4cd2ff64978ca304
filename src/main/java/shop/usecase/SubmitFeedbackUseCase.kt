/*
 * Sends a feedback request taken from the input map to the API and exposes the outcome as a
 * Completable with no result value, handing the error transformer to the base class.
 */
package shop.usecase

import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.data.shop.entity.SubmitFeedbackRequest
import digitalproduct.DigitalProductApi
import error.handler.ErrorHandlingCompletable

class SubmitFeedbackUseCase(
    private val repository: DigitalProductApi,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Completable {
        return repository.submitFeedback(data["SUBMIT_FEEDBACK_REQUEST"] as SubmitFeedbackRequest)
    }
}
