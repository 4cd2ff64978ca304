/*
 * Fetches the list of shipments from the repository and returns it as a Single, leaving the
 * parameter map unused.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import error.handler.ErrorHandlingSingle

class GetShipmentsUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<Shipment>>
) : TypedSingleUseCase<List<Shipment>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Shipment>> {
        return shipmentRepository.getShipments()
    }
}
