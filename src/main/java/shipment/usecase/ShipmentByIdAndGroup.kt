/*
 * Fetches one shipment by an identifier string, with a flag from the data map passed alongside it
 * to the repository.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import app.util.orFalse
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import error.handler.ErrorHandlingSingle

class ShipmentByIdAndGroup(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<Shipment>
) : TypedSingleUseCase<Shipment>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Shipment> {
        val shipmentId = data["SHIPMENT_ID"] as String
        // IS_BY_GROUP_ID may be absent, because orFalse is applied before the call, while
        // SHIPMENT_ID is required.
        val isByGroupId = data["IS_BY_GROUP_ID"] as Boolean?
        return shipmentRepository.getShipmentByIdentifier(shipmentId, isByGroupId.orFalse())
    }
}
