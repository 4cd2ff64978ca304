/*
 * Deletes a saved entry, identified by CONSIGNEE_ID in the data map, through the repository's
 * deleteSavedSender call.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class RemoveConsignee(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The id must be a Long, and a missing key throws here.
        val consigneeId = data["CONSIGNEE_ID"] as Long
        return shipmentRepository.deleteSavedSender(consigneeId)
    }
}
