/*
 * Confirms one shipment by passing the SHIPMENT_ID string from the input map to the repository and
 * returning its Completable.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ConfirmShipment(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // A missing key or a non-String value makes this cast throw before any repository call.
        val shipmentId = data["SHIPMENT_ID"] as String

        return shipmentRepository.confirmShipment(shipmentId)
    }
}
