package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class ShowMessageUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any>): a_2 {
        // Requires a String under "MESSAGE"; a missing key throws at this cast.
        val message = data["MESSAGE"] as String
        return paymentRepository.sendMessage(message)
    }
}
