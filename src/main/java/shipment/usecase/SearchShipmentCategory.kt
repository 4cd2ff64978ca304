/*
 * Searches shipment categories by a keyword and a page number from the data map, and returns one
 * ShipmentCategory result.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategory
import error.handler.ErrorHandlingSingle

class SearchShipmentCategory(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategory>
) : TypedSingleUseCase<com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategory>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ShipmentCategory> {
        // KEYWORD and PAGE are both required, and PAGE must be an Int, so a Long page number fails
        // the cast.
        val keyword = data["KEYWORD"] as String
        val page = data["PAGE"] as Int
        return shipmentRepository.searchShipmentCategory(keyword, page)
    }
}
