/*
 * Sets the visibility of the payment success badge from the Boolean under
 * "SHOW_PAYMENT_SUCCESS_BADGE" and completes when setBadgeVisible does.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ShowPaymentSuccessBadgeUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The key is required. A missing or non-Boolean value makes this cast throw.
        val visible = data["SHOW_PAYMENT_SUCCESS_BADGE"] as Boolean
        return paymentRepository.setBadgeVisible(visible)
    }
}
