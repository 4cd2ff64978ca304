/*
 * Loads the EditShipmentDetail for a group: buildSingle reads the GROUP_ID string from the data
 * map and returns ShipmentRepository.getEditShipmentDetail for it.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class GroupShipmentFetcher(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<EditShipmentDetail>
) : TypedSingleUseCase<EditShipmentDetail>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<EditShipmentDetail> {
        // Throws before any repository call if GROUP_ID is absent, null or not a String.
        val groupId = data["GROUP_ID"] as String
        return shipmentRepository.getEditShipmentDetail(groupId)
    }
}
