/*
 * Forwards a SavePickUpDataRequest from the data map to the repository's savePickUpData and
 * returns its Completable.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import error.handler.ErrorHandlingCompletable

class SavePickUpData(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The request type is imported from the data entity package, not the domain one, and the
        // cast throws if the key is absent.
        val savePickUpDataRequest = data["SAVE_PICK_UP_DATA_REQUEST"] as SavePickUpDataRequest
        return  shipmentRepository.savePickUpData(savePickUpDataRequest)
    }
}
