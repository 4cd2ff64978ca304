/*
 * Binds an OVO account in two steps. It first asks HasPendingPaymentUseCase about the OVO payment
 * method. Only when that answer is false does it request the binding from the repository,
 * subscribed on the io scheduler. A true answer throws HasOVOPendingPaymentException inside
 * flatMap, so RxJava turns it into an error signal for the subscriber instead of letting it
 * escape.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.SingleSource
import io.reactivex.Single
import com.quavivik.services.consumer.data.payment.entity.BindingOVOResponse
import com.quavivik.services.consumer.domain.common.exceptions.HasOVOPendingPaymentException
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import error.handler.ErrorHandlingSingle
import io.reactivex.schedulers.Schedulers

class BindOvoAccountUseCase(
    private val paymentRepository: PaymentRepository,
    private val hasPendingPaymentUseCase: HasPendingPaymentUseCase,
    errorTransformer: ErrorHandlingSingle<BindingOVOResponse>
) : TypedSingleUseCase<BindingOVOResponse>(errorTransformer) {

    /**
     * The incoming data map is not read. The method type sent to the check is OVO in every case.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<BindingOVOResponse> {
        return hasPendingPaymentUseCase.execute(
            mapOf(
                "PAYMENT_METHOD_TYPE" to PaymentMethodType.OVO
            )
        )
            .flatMap { hasOVOPendingPayment ->
                ensureNoPendingPayment(this, hasOVOPendingPayment)
            }
    }

    companion object {

        // Binding is refused while an OVO payment is still pending
        private fun ensureNoPendingPayment(
            useCase: BindOvoAccountUseCase,
            hasOVOPendingPayment: Boolean
        ): SingleSource<BindingOVOResponse> {
            if (hasOVOPendingPayment) {
                throw HasOVOPendingPaymentException()
            }
            return useCase.paymentRepository
                .getBindingOvo()
                .subscribeOn(Schedulers.io())
        }
    }

}
