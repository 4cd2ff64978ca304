/*
 * Submits a guest shipment. buildSingle reads the CreateGuestShipmentRequest under
 * CREATE_NEW_SHIPMENT_REQUEST and returns the GuestShipmentCreated Single from
 * ShipmentRepository.submitGuestShipment. It has the same input and output as
 * GuestShipmentCreateUseCase but makes a different repository call.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class GuestShipmentRegisterUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<GuestShipmentCreated>
) : TypedSingleUseCase<GuestShipmentCreated>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<GuestShipmentCreated> {
        // Map keys are plain strings, so callers must use exactly this spelling. Otherwise the
        // lookup yields null and the cast throws.
        val newShipment = data[
            "CREATE_NEW_SHIPMENT_REQUEST"
        ] as CreateGuestShipmentRequest
        return shipmentRepository.submitGuestShipment(newShipment)
    }
}
