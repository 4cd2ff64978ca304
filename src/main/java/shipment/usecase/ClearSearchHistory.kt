package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class ClearSearchHistory(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    /**
     * Takes no input from data; delegates entirely to shipmentRepository.clearSearchHistory().
     */
    override fun buildSingle(data: Map<String, Any>): a_2 {
        return shipmentRepository.clearSearchHistory()
    }

}
