/*
 * Acts on one invoice by id, returning a Completable: it cancels the payment when IS_PPOB is set,
 * and pays the invoice otherwise.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import app.util.orFalse

class PayInvoiceUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    val invoiceId = data["INVOICE_ID"] as String
    // IS_PPOB is cast as nullable, so a missing key does not throw here; the value then goes
    // through orFalse before a branch is chosen.
    return if ((data["IS_PPOB"] as Boolean?).orFalse()) {
      paymentRepository.cancelPayment(invoiceId)
    } else {
      paymentRepository.payInvoice(invoiceId)
    }
  }
}
