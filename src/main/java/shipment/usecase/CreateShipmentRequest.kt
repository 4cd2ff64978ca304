/*
 * Creates a PIA shipment from a CreateNewShipmentRequest built by the caller, and emits the
 * resulting ShipmentPIA.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import error.handler.ErrorHandlingSingle

class CreateShipmentRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ShipmentPIA>
) : TypedSingleUseCase<ShipmentPIA>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ShipmentPIA> {
        // The caller's request object is handed to the repository unchanged. A missing, null or
        // mistyped CREATE_NEW_SHIPMENT_REQUEST entry throws inside buildSingle.
        val createNewShipmentRequest =
            data["CREATE_NEW_SHIPMENT_REQUEST"] as CreateNewShipmentRequest
        return shipmentRepository.createPiaShipment(createNewShipmentRequest)
    }
}
