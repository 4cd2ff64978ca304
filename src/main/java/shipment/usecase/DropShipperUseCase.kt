/*
 * Reads a Long under DROP_SHIPPER_ID and returns the Completable from the repository's
 * deleteAddress for that id.
 */
package shipment.usecase

import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase

class DropShipperUseCase(
        val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingCompletable
) :
        SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The cast needs a Long. An Int value or a missing key throws when buildSingle runs,
        // before deleteAddress is called.
        val id: Long = data[DROP_SHIPPER_ID] as Long
        return shipmentRepository.deleteAddress(id)
    }

    companion object {
        const val DROP_SHIPPER_ID = "DROP_SHIPPER_ID"
    }
}
