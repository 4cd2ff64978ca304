package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import c10.a_2
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import error.handler.ErrorHandlingCompletable

class SaveReceiverSearchHistory(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any>): a_2 {
        // The map must hold a ReceiverDataSearchHistory under this key, or the cast throws before
        // anything is saved.
        val item = data["RECEIVER_DATA_SEARCH_HISTORY"] as ReceiverDataSearchHistory
        return shipmentRepository.saveReceiverHistory(item)
    }
}
