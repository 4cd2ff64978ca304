/*
 * Fetches every shop cart from the repository.
 */
package zj

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import com.quavivik.services.consumer.domain.shop.entity.ShopCart

class GetShopCartUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<List<ShopCart>>
) : TypedSingleUseCase<List<ShopCart>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<ShopCart>> {
        // The data map is ignored, so callers can pass an empty one.
        return shopRepository.getCart()
    }
}
