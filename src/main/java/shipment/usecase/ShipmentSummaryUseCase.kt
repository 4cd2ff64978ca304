/*
 * Loads a LastShipment summary from ShipmentRepository.getPickupSummary.
 */
package shipment.usecase

import app.domain.voucher.LastShipment
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ShipmentSummaryUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<LastShipment>
) : TypedSingleUseCase<LastShipment>(errorTransformer) {
    override fun buildSingle(params: Map<String, Any?>): Single<LastShipment> {
        // Takes no inputs: the params map is ignored, so an empty map is enough.
        return repository.getPickupSummary()
    }
}
