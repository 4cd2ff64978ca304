/*
 * Returns the repository's Single of shipment category items. The input map is not read, so the
 * call takes no parameters, and each build asks the repository again.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import error.handler.ErrorHandlingSingle

class GetShipmentCategories(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<ShipmentCategoryItem>>
) : TypedSingleUseCase<List<ShipmentCategoryItem>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<ShipmentCategoryItem>> {
        return shipmentRepository.getShipmentCategoryItems()
    }
}
