/*
 * Loads a guest payment together with an optional shipment as a Pair whose second value may be
 * null. The parameters come from setParameters rather than the data map. It must be called before
 * buildSingle, or reading the lateinit invoiceId throws.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import error.handler.ErrorHandlingSingle
import kotlin.Pair

class GetPaymentAndShipmentUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<Pair<Payment, GuestShipmentCreated?>>
) : TypedSingleUseCase<Pair<Payment, GuestShipmentCreated?>>(errorTransformer) {

  private lateinit var invoiceId: String
  private var hash: String? = null
  private var key: String? = null

  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<Pair<Payment, GuestShipmentCreated?>> =
    paymentRepository.getGuestPayment(invoiceId, hash, key)

  /**
   * Each call overwrites all three fields, so passing null here clears a hash or key left by an
   * earlier call.
   */
  fun setParameters(invoiceId: String, hash: String?, key: String?) {
    this.invoiceId = invoiceId
    this.hash = hash
    this.key = key
  }
}
