/*
 * Creates a shipment from the NewShipmentRequest found under SHIPMENT in the data map and returns
 * the Single of Shipment from ShipmentRepository.createNewShipment. errorTransformer is only
 * passed on to the TypedSingleUseCase constructor.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class NewShipmentUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<Shipment>
) : TypedSingleUseCase<Shipment>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<Shipment> {
        // The SHIPMENT key holds a request object, not a Shipment. Any other type or a null makes
        // the cast throw.
        val newShipment = data["SHIPMENT"] as NewShipmentRequest
        return shipmentRepository.createNewShipment(newShipment)
    }
}
