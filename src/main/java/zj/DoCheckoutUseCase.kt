/*
 * Places a shop order. buildSingle passes the request stored under SHOP_CHECKOUT_REQUEST to the
 * repository and returns its Single of the checkout response.
 */
package zj

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutResponse

class DoCheckoutUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<ShopCheckoutResponse>
) : TypedSingleUseCase<ShopCheckoutResponse>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<ShopCheckoutResponse> {
        // A missing entry, or one of another type, makes the cast throw before the repository is
        // called.
        return shopRepository.checkout(data["SHOP_CHECKOUT_REQUEST"] as ShopCheckoutRequest)
    }
}
