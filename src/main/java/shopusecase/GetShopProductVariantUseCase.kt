/*
 * Fetches a product's variants by product id from the shop repository as a Single; the error
 * transformer goes to the base class.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import shopentity.ShopProductVariants

class GetShopProductVariantUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<ShopProductVariants>
) : TypedSingleUseCase<ShopProductVariants>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<ShopProductVariants> {
        // PRODUCT_ID must be a non-null Long, or the cast throws.
        return shopRepository.getProductVariants(data["PRODUCT_ID"] as Long)
    }
}
