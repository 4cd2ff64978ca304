/*
 * Clears stored pick-up data through the repository and returns its Completable; the parameter map
 * is never read, so input has no effect on the call.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ClearShipmentDraftUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        return shipmentRepository.clearPickUpData()
    }
}
