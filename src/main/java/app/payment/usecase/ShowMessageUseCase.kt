/*
 * Sends the String under "MESSAGE" through the repository and completes when sendMessage does. The
 * result is a Completable.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ShowMessageUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // A missing key or a non-String value makes this cast throw.
        val message = data["MESSAGE"] as String
        return paymentRepository.sendMessage(message)
    }
}
