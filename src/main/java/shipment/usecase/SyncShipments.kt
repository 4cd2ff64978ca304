/*
 * Returns the repository's clearSession Completable unchanged. It takes a data map but reads
 * nothing from it.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class SyncShipments(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Completable {
        return shipmentRepository.clearSession()
    }
}
