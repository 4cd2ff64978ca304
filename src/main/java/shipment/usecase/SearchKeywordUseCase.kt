/*
 * Records a search keyword in history through ShipmentRepository.addKeywordSearchHistory and
 * returns a Completable that carries no value.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import io.reactivex.Completable
import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable

class SearchKeywordUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    companion object {
        const val KEYWORD = "KEYWORD"
    }

    override fun buildSingle(params: Map<String, Any?>): Completable {
        // KEYWORD must be a non-null String, and a missing entry throws.
        return repository.addKeywordSearchHistory(params[KEYWORD] as String)
    }
}
