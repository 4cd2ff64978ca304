/*
 * Returns the repository's wallet balances as a list of OvoTopUpInstruction values; buildSingle
 * ignores the data map, so callers need supply no keys.
 */
package app.payment.usecase

import app.payment10.OvoTopUpInstruction
import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetPaymentOptionsUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<List<OvoTopUpInstruction>>
) : TypedSingleUseCase<List<OvoTopUpInstruction>>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<List<OvoTopUpInstruction>> =
    paymentRepository.listWalletBalances()

}
