/*
 * Saves one keyword to search history through the repository and returns the repository's
 * Completable unchanged.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory
import error.handler.ErrorHandlingCompletable

class SaveKeywordSearchHistory(private val shipmentRepository: ShipmentRepository,
                               errorTransformer: ErrorHandlingCompletable)
    : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The caller must put a KeywordSearchHistory under "KEYWORD"; a missing or wrong-typed
        // value makes this cast throw inside buildSingle, before any Completable exists.
        val keyword = data["KEYWORD"] as KeywordSearchHistory
        return shipmentRepository.saveKeywordHistory(keyword)
    }
}
