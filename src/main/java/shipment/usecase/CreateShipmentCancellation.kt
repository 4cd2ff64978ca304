/*
 * Cancels one shipment with a reason and a note. All three are read as Strings from the input map
 * and passed in that order to the repository's Completable.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class CreateShipmentCancellation(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer){

    override fun buildSingle(data: Map<String, Any?>): Completable {
        val shipmentId = data["SHIPMENT_ID"] as String
        val reasonId = data["REASON_ID"] as String
        // NOTE must be present as a String; a null note throws here rather than reaching the
        // repository.
        val note = data["NOTE"] as String

        return shipmentRepository.cancelShipmentWithReason(shipmentId, reasonId, note)
    }
}
