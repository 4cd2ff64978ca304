/*
 * Deletes one saved shipment whose id is read from the parameter map under AIR_WAY_BILL_ID, and
 * returns the repository's Completable.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ClearIxnoToUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // If the entry is missing or is not a String, this cast throws before any repository call
        // is made.
        val ixnoToId = data["AIR_WAY_BILL_ID"] as String
        return shipmentRepository.deleteSavedShipment(ixnoToId)
    }
}
