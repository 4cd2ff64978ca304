/*
 * Exposes the repository's OVO-linked check as a Boolean use case; the data map is never read, so
 * any map works, including an empty one.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class CheckPaymentStatusUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
    paymentRepository.isOvoLinked()
}
