/*
 * Asks the repository to price delivery for a checkout. buildSingle takes the request stored under
 * SHOP_CHECKOUT_CALCULATE_REQUEST and returns the repository's Single.
 */
package zj

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutCalculateRequest
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout

class CalculateDeliveryFeeUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<ShopCheckout>
) : TypedSingleUseCase<ShopCheckout>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<ShopCheckout> {
        // A missing entry, or one of another type, makes the cast throw before any call is made.
        return shopRepository.calculateDeliveryFee(data["SHOP_CHECKOUT_CALCULATE_REQUEST"] as ShopCheckoutCalculateRequest)
    }
}
