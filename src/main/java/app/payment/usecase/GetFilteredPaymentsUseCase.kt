/*
 * Loads a page of payment history filtered by invoice type, date range and payment method type,
 * all read from the data map and passed straight to the repository.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.payment.entity.Payment
import error.handler.ErrorHandlingSingle

class GetFilteredPaymentsUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<List<Payment>>
) : TypedSingleUseCase<List<Payment>>(errorTransformer) {

  /**
   * PAGE and PER_PAGE must be non-null Ints or the cast throws; the four String filters may be
   * absent, and are then passed as null.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<List<Payment>> =
    paymentRepository.getPaymentHistory(
      data["PAGE"] as Int,
      data["PER_PAGE"] as Int,
      data["INVOICE_TYPE"] as String?,
      data["START_DATE"] as String?,
      data["END_DATE"] as String?,
      data["PAYMENT_METHOD_TYPE"] as String?
    )
}
