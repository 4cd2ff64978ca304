/*
 * Loads a page of payments through getPaymentsByShipment, reading the page, page size, invoice
 * type and sort order from the data map.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.payment.entity.Payment
import error.handler.ErrorHandlingSingle

class GetPaymentsUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<List<Payment>>
) : TypedSingleUseCase<List<Payment>>(errorTransformer) {

  /**
   * PAGE and PER_PAGE must be non-null Ints; INVOICE_TYPE and SORT may be missing and are then
   * passed as null.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<List<Payment>> =
    paymentRepository.getPaymentsByShipment(
      data["PAGE"] as Int,
      data["PER_PAGE"] as Int,
      data["INVOICE_TYPE"] as String?,
      data["SORT"] as String?
    )
}
