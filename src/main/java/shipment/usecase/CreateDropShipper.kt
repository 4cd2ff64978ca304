/*
 * Passes a name, a phone number and an optional drop-shipper id from the data map to the
 * repository's updateContact call.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import error.handler.ErrorHandlingCompletable

class CreateDropShipper(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // NAME and PHONE_NUMBER must be present with these exact types or the casts throw, while
        // DROP_SHIPPER_ID may be absent or null.
        val name = data["NAME"] as String
        val phoneNumber = data["PHONE_NUMBER"] as PhoneNumber
        val dropShipperId = data["DROP_SHIPPER_ID"] as Long?
        return shipmentRepository.updateContact(name, phoneNumber, dropShipperId)
    }
}
