/*
 * Removes the shipment named by SHIPMENT_ID through the repository and completes without a value.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ShipmentActionCommand(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // A missing or null SHIPMENT_ID throws before removal is attempted.
        return shipmentRepository.removeShipment(data["SHIPMENT_ID"] as String)
    }
}
