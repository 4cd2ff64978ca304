package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import error.handler.ErrorHandlingSingle

class GetShipmentCategories(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<ShipmentCategoryItem>>
) : TypedSingleUseCase<List<ShipmentCategoryItem>>(errorTransformer) {

    /**
     * Ignores the data map entirely; the category list depends only on what the repository
     * returns.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<List<ShipmentCategoryItem>> {
        return shipmentRepository.getShipmentCategoryItems()
    }
}
