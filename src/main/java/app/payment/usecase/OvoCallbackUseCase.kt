/*
 * Sends the CALLBACK_URL to the repository's OVO callback. When IS_ACTIVATED is true, it first
 * asks HasPendingPaymentUseCase whether an OVO payment is pending. It fails with
 * HasOVOPendingPaymentException if one is, and otherwise makes the callback on the io scheduler.
 * When IS_ACTIVATED is false, the callback is sent with no check.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.CallbackOVOResponse
import com.quavivik.services.consumer.domain.common.exceptions.HasOVOPendingPaymentException
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import error.handler.ErrorHandlingSingle
import io.reactivex.schedulers.Schedulers

class OvoCallbackUseCase(
  private val paymentRepository: PaymentRepository,
  private val hasPendingPaymentUseCase: HasPendingPaymentUseCase,
  errorTransformer: ErrorHandlingSingle<CallbackOVOResponse>
) : TypedSingleUseCase<CallbackOVOResponse>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<CallbackOVOResponse> =
    if (data["IS_ACTIVATED"] as Boolean)
      hasPendingPaymentUseCase.execute(
        mapOf("PAYMENT_METHOD_TYPE" to PaymentMethodType.OVO)
      ).flatMap { callbackIfNoPendingPayment(data, it) }
    else
      paymentRepository.callbackOvo(data["CALLBACK_URL"] as String)

  /**
   * Runs inside flatMap, so the throw below reaches subscribers as the Single's error signal
   * rather than escaping to the caller.
   */
  private fun callbackIfNoPendingPayment(
    data: Map<String, Any?>,
    hasOVOPendingPayment: Boolean
  ) = if (hasOVOPendingPayment.not())
    paymentRepository.callbackOvo(data["CALLBACK_URL"] as String)
      .subscribeOn(Schedulers.io())
  else
    throw HasOVOPendingPaymentException()
}
