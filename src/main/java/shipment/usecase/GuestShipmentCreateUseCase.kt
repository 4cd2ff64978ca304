/*
 * Creates a guest shipment. buildSingle takes the CreateGuestShipmentRequest under
 * CREATE_NEW_SHIPMENT_REQUEST and returns the Single of GuestShipmentCreated from
 * ShipmentRepository.createGuestShipment. GuestShipmentRegisterUseCase reads the same key and type
 * but calls submitGuestShipment instead.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class GuestShipmentCreateUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<GuestShipmentCreated>
) : TypedSingleUseCase<GuestShipmentCreated>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<GuestShipmentCreated> {
        // The cast throws on a missing or differently typed entry before the repository is
        // reached.
        val newShipment = data[
            "CREATE_NEW_SHIPMENT_REQUEST"
        ] as CreateGuestShipmentRequest
        return shipmentRepository.createGuestShipment(newShipment)
    }
}
