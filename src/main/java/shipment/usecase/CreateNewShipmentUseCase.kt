/*
 * Creates a shipment from a CreateNewShipmentRequest taken out of the parameter map and returns
 * the repository's Single of ShipmentPIA.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import error.handler.ErrorHandlingSingle

class CreateNewShipmentUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ShipmentPIA>
) : TypedSingleUseCase<ShipmentPIA>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ShipmentPIA> {
        // Callers must put a CreateNewShipmentRequest under CREATE_NEW_SHIPMENT_REQUEST; a missing
        // or differently typed value makes this cast throw.
        val request = data["CREATE_NEW_SHIPMENT_REQUEST"] as CreateNewShipmentRequest
        return shipmentRepository.createShipmentPia(request)
    }
}
