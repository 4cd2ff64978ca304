/*
 * Turns a GuestShipmentCreated value from the data map into a Shipment through the repository's
 * createShipmentFromGuest, and emits that Shipment.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import error.handler.ErrorHandlingSingle

class SaveGuestShipment(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<Shipment>
) : TypedSingleUseCase<Shipment>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Shipment> {
        // GUEST_SHIPMENT_CREATED is required: an absent key or a value of another type throws
        // before the repository is called.
        val guestShipmentCreated = data["GUEST_SHIPMENT_CREATED"] as GuestShipmentCreated
        return shipmentRepository.createShipmentFromGuest(guestShipmentCreated)
    }

}
