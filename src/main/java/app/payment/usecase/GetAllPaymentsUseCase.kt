/*
 * Loads pending payments from the repository as a list; buildSingle never reads its data map, so
 * no keys are required.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.payment.entity.Payment
import error.handler.ErrorHandlingSingle

class GetAllPaymentsUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<List<Payment>>
) : TypedSingleUseCase<List<Payment>>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<List<Payment>> =
    paymentRepository.getPendingPayments()
}
