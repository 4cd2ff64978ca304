/*
 * Cancels a group of shipments by reading four inputs from the call map and passing them, in
 * order, to the repository, whose Single becomes this use case's result.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.CancelShipment
import error.handler.ErrorHandlingSingle

class CancelShipmentGroup(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<CancelShipment>
) : TypedSingleUseCase<CancelShipment>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<CancelShipment> {
        val groupID = data["GROUP_ID"] as String
        // The cast checks only that the value is a List. The element types are not checked here.
        val shipmentID = data["SHIPMENT_ID"] as List<String>
        val reasonID = data["REASON_ID"] as String
        val note = data["NOTE"] as String
        return shipmentRepository.cancelShipmentsByGroup(groupID, shipmentID, reasonID, note)
    }
}
