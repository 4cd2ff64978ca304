/*
 * Takes SENDER_ADDRESS_ID as a Long from the map and passes it to the repository's
 * deleteSenderAddress, returning that Completable.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class SelectSenderAddress(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // An Int value fails this cast; the id must be boxed as Long.
        val senderAddressId = data["SENDER_ADDRESS_ID"] as Long
        return shipmentRepository.deleteSenderAddress(senderAddressId)
    }
}
