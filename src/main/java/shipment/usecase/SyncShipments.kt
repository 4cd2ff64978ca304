package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class SyncShipments(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * Takes no input from data; the work is entirely shipmentRepository.clearSession().
     */
    override fun buildSingle(data: Map<String, Any>): a_2 {
        return shipmentRepository.clearSession()
    }
}
