package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory
import error.handler.ErrorHandlingSingle

class ListKeywordSearchHistory(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<KeywordSearchHistory>>
) : TypedSingleUseCase<List<KeywordSearchHistory>>(
    errorTransformer
) {

    /**
     * Takes no input from data. The history is read from the repository's keywordSearchHistory
     * property each time buildSingle runs.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<List<KeywordSearchHistory>> {
        return shipmentRepository.keywordSearchHistory
    }
}
