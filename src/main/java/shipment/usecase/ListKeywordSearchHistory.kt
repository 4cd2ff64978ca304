/*
 * Returns the repository's keyword search history as a Single list. No parameters are taken, so
 * any map the caller passes is ignored and the repository alone decides the contents.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory
import error.handler.ErrorHandlingSingle

class ListKeywordSearchHistory(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<KeywordSearchHistory>>
) : TypedSingleUseCase<List<KeywordSearchHistory>>(
    errorTransformer
) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<KeywordSearchHistory>> {
        return shipmentRepository.getKeywordSearchHistory()
    }
}
