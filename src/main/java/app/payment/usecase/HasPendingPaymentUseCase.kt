/*
 * Passes the payment method type from the data map to the repository's isPaymentMethodAvailable
 * and returns that Boolean unchanged. BindOvoAccountUseCase treats a true result as a pending
 * payment.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import error.handler.ErrorHandlingSingle

class HasPendingPaymentUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        // The key must hold a PaymentMethodType. A missing key or a value of another type makes
        // this cast throw.
        val paymentMethodType: PaymentMethodType = data["PAYMENT_METHOD_TYPE"] as PaymentMethodType
        return paymentRepository.isPaymentMethodAvailable(paymentMethodType)
    }
}
