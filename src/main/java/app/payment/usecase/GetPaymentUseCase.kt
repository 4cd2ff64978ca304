/*
 * Fetches one payment by an invoice id held on the instance; buildSingle ignores the data map, so
 * setInvoiceId must be called first or the lateinit read throws.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.payment.entity.Payment
import error.handler.ErrorHandlingSingle

class GetPaymentUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<Payment>
) : TypedSingleUseCase<Payment>(errorTransformer) {

  private lateinit var invoiceId: String

  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<Payment> =
    paymentRepository.getPayment(invoiceId)

  /**
   * Each call replaces the stored id, so one instance can be reused for different invoices.
   */
  fun setInvoiceId(invoiceId: String) {
    this.invoiceId = invoiceId
  }
}
