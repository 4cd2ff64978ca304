/*
 * Searches for a single IxnoTo by a keyword read from the parameter map and returns the
 * repository's Single.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import error.handler.ErrorHandlingSingle

class SearchIxnoToUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<IxnoTo>
) : TypedSingleUseCase<IxnoTo>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<IxnoTo> {
        // KEYWORD must be present as a String; otherwise this cast throws before the search
        // starts.
        val keyword = data["KEYWORD"] as String
        return shipmentRepository.searchIxnoTo(keyword)
    }
}
