/*
 * Fetches guest shipments through the payment repository and exposes them as a list use case; the
 * data map is never consulted, so any map works.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import error.handler.ErrorHandlingSingle

class GetGuestShipmentsUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<List<GuestShipmentCreated>
  >
) : TypedSingleUseCase<List<GuestShipmentCreated>>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<List<GuestShipmentCreated>> =
    paymentRepository.getGuestShipments()

}
