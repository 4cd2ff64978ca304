/*
 * Adds a product to the shop cart. buildSingle passes the request stored under
 * SHOP_ADD_PRODUCT_TO_CART_REQUEST to the repository and returns its Single.
 */
package zj

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductRequest
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductResponse

class AddProductToCartUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<ShopAddProductResponse>
) : TypedSingleUseCase<ShopAddProductResponse>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<ShopAddProductResponse> {
        // A missing entry, or one of another type, makes the cast throw before the repository is
        // called.
        return shopRepository.addProductToCart(data["SHOP_ADD_PRODUCT_TO_CART_REQUEST"] as ShopAddProductRequest)
    }
}
