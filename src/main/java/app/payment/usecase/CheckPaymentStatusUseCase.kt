package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class CheckPaymentStatusUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

  /**
   * Emits the repository's isOvoLinked result. The data map is never read.
   */
  override fun buildSingle(data: Map<String, Any?>): w_2<Boolean> =
    paymentRepository.isOvoLinked()
}
