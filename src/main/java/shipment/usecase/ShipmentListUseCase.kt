/*
 * Fetches the full List of Shipment from ShipmentRepository.getAllShipments, which takes no
 * parameters.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class ShipmentListUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<List<Shipment>>
) : TypedSingleUseCase<List<Shipment>>(errorTransformer) {
    /**
     * The data map is ignored, so any map, even an empty one, produces the same request.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<Shipment>> {
        return shipmentRepository.getAllShipments()
    }
}
