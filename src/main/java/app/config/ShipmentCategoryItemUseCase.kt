/*
 * Exposes the list of ShipmentCategoryItem values from ConfigRepository.getShipmentCategories as a
 * Single. The data map is ignored, and the list is passed on without filtering or reordering.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import error.handler.ErrorHandlingSingle

class ShipmentCategoryItemUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<ShipmentCategoryItem>>
) : TypedSingleUseCase<List<ShipmentCategoryItem>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<ShipmentCategoryItem>> =
        configRepository.getShipmentCategories()
}
