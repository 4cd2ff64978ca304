package shipment.usecase

import app.domain.voucher.LastShipment
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class ShipmentSummaryUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<LastShipment>
) : TypedSingleUseCase<LastShipment>(errorTransformer) {
    /**
     * The params map is ignored, so any map, even an empty one, makes the same repository call.
     */
    override fun buildSingle(params: Map<String, Any>): w_2<LastShipment> {
        return repository.getPickupSummary()
    }
}
