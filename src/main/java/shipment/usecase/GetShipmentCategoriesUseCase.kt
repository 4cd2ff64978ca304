/*
 * Fetches the list of shipment category items from the repository; the map argument is ignored, so
 * every build issues the same request.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import error.handler.ErrorHandlingSingle

class GetShipmentCategoriesUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<ShipmentCategoryItem>>
) : TypedSingleUseCase<List<ShipmentCategoryItem>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<ShipmentCategoryItem>> {
        return shipmentRepository.getShipmentCategories()
    }
}
