/*
 * Fetches the FAQ category list from the repository. The input map is never read, so callers may
 * pass any map, and the error transformer is only handed on to the base class.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import error.handler.ErrorHandlingSingle

class GetFaqCategories(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<FaqCategory>>
) : TypedSingleUseCase<List<FaqCategory>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<FaqCategory>> {
        return shipmentRepository.getFaqCategories()
    }
}
