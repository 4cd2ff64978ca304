/*
 * Returns the repository's clearUserData Completable. No input is read from the data map, so every
 * run makes the same call.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ResetShipments(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Completable {
        return shipmentRepository.clearUserData()
    }
}
