/*
 * Returns the repository's completed payments unchanged as the payment list. The data map is not
 * read, and any filtering or ordering is left to the repository.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.payment.entity.Payment
import error.handler.ErrorHandlingSingle

class GetPaymentListUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingSingle<List<Payment>>
) : TypedSingleUseCase<List<Payment>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Payment>> {
        return paymentRepository.getCompletedPayments()
    }

}
