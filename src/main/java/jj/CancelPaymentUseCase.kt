/*
 * Cancels a payment by invoice. buildSingle reads the INVOICE_ID entry as a String and returns the
 * repository's Completable. A missing or non-String entry makes that cast throw.
 */
package jj

import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable
import io.reactivex.Completable
import app.payment8.PaymentRepository

class CancelPaymentUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Completable {
        return paymentRepository.cancelPayment(data["INVOICE_ID"] as String)
    }
}
