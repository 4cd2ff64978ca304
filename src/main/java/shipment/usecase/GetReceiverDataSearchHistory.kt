package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import error.handler.ErrorHandlingSingle

class GetReceiverDataSearchHistory(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<ReceiverDataSearchHistory>>
) : TypedSingleUseCase<List<ReceiverDataSearchHistory>>(errorTransformer) {

    /**
     * The data map is ignored and the history comes straight from the repository, so callers may
     * pass an empty map.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<List<ReceiverDataSearchHistory>> =
        shipmentRepository.getReceiverSearchHistory()
}
