/*
 * Asks the repository whether the shipment named by the SHIPMENT_ID string is eligible, and emits
 * a single Boolean.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class CheckShipmentRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        // A missing or null SHIPMENT_ID throws before the repository is called.
        return shipmentRepository.isShipmentEligible(
            shipmentId = data["SHIPMENT_ID"] as String
        )
    }
}
