/*
 * Charges an invoice through the repository using parameters stored on the instance; buildSingle
 * never reads the data map. setPaymentRequest must run before buildSingle, or reading the lateinit
 * and notNull fields throws.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import error.handler.ErrorHandlingSingle
import kotlin.properties.Delegates

class ChargePaymentUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<PaymentCharge>
) : TypedSingleUseCase<PaymentCharge>(errorTransformer) {

  private lateinit var paymentMethodType: PaymentChargeRequest.PaymentMethodRequest
  private lateinit var invoiceId: String
  private var pin: String? = null
  /**
   * balance and point are public and can be set directly; reading either before any assignment
   * throws IllegalStateException.
   */
  var balance by Delegates.notNull<Double>()
  var point by Delegates.notNull<Double>()

  override fun buildSingle(data: Map<String, Any?>): Single<PaymentCharge> =
    paymentRepository.chargePayment(paymentMethodType, invoiceId, balance, point, pin)

  fun setPaymentRequest(
    paymentMethodType: PaymentChargeRequest.PaymentMethodRequest,
    invoiceId: String,
    balance: Double,
    point: Double,
    pin: String? = null
  ) {
    this.paymentMethodType = paymentMethodType
    this.invoiceId = invoiceId
    this.balance = balance
    this.point = point
    // pin defaults to null, so leaving it out clears a pin stored by an earlier request on the
    // same instance.
    this.pin = pin
  }
}
