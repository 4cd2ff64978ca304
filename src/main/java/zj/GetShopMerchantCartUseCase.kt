/*
 * Fetches the cart of one merchant by the Long id stored under MERCHANT_ID.
 */
package zj

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import com.quavivik.services.consumer.domain.shop.entity.ShopCart

class GetShopMerchantCartUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<ShopCart>
) : TypedSingleUseCase<ShopCart>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<ShopCart> {
        // An id stored as Int fails this cast, since a boxed Integer is not a Long.
        return shopRepository.getMerchantCart(data["MERCHANT_ID"] as Long)
    }
}
