/*
 * Reads a group id and a shipment id, both Strings, from the data map and returns the repository's
 * Single of EditShipmentDetail from getEditShipmentGroup.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class EditShipmentDetailUseCase(
        val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<EditShipmentDetail>)
    : TypedSingleUseCase<EditShipmentDetail>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<EditShipmentDetail> {
        val groupId = data[GROUP_ID] as String
        val shipmentId = data[SHIPMENT_ID] as String
        // Both ids are Strings passed by position, group first. Swapping them still compiles, so
        // the order has to be kept by hand.
        return shipmentRepository.getEditShipmentGroup(groupId, shipmentId)
    }

    companion object {
        const val GROUP_ID = "GROUP_ID"
        const val SHIPMENT_ID = "SHIPMENT_ID"
    }
}
