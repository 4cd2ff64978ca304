/*
 * Fetches the shipping types the shop supports from the repository.
 */
package zj

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import com.quavivik.services.consumer.domain.shop.entity.ShippingType

class GetShopSupportedShippingTypesUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<List<ShippingType>>
) : TypedSingleUseCase<List<ShippingType>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<ShippingType>> {
        // The data map is ignored, so callers can pass an empty one.
        return shopRepository.getSupportedShippingTypes()
    }
}
