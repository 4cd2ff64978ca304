/*
 * Fetches a String from the repository's getOvoToken and returns it unchanged. The data map is not
 * read, so every call makes the same request.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetPaymentIdUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        return paymentRepository.getOvoToken()
    }
}
