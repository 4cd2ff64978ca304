/*
 * Unbinds the DANA account only after checking for pending DANA payments. buildSingle asks
 * HasPendingPaymentUseCase about the DANA payment method type. flatMapCompletable then hands the
 * resulting Boolean to checkPendingPaymentResult, which either fails the stream or switches to
 * unbindAccount.
 */
package app.dana.usecase

import app.dana2.DanaService
import app.payment.usecase.HasPendingPaymentUseCase
import app.usecase.SingleUseCase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import com.quavivik.services.consumer.domain.common.exceptions.HasDanaPendingPaymentException
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import error.handler.ErrorHandlingCompletable

class CheckDanaPendingPaymentUseCase(
    private val danaRepository: DanaService,
    private val hasPendingPaymentUseCase: HasPendingPaymentUseCase,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The incoming data map is not read; the only input passed on is the fixed DANA payment
        // method type.
        return hasPendingPaymentUseCase.execute(mapOf("PAYMENT_METHOD_TYPE" to PaymentMethodType.DANA))
            .flatMapCompletable(::checkPendingPaymentResult)
    }

    // The account is only unbound when no DANA payment is still pending.
    private fun checkPendingPaymentResult(hasDanaPendingPayment: Boolean): CompletableSource {
        return if (hasDanaPendingPayment) {
            // Throwing inside the flatMapCompletable mapper makes RxJava deliver
            // HasDanaPendingPaymentException as the stream's error, so the caller sees a failed
            // Completable.
            throw HasDanaPendingPaymentException()
        } else {
            // The unbind call is subscribed on the io scheduler, off the thread that emitted the
            // pending-payment result.
            danaRepository.unbindAccount().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        }
    }
}
