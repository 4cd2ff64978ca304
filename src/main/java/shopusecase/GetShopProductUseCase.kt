/*
 * Fetches one product by id from the shop repository as a Single; the error transformer goes to
 * the base class.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct

class GetShopProductUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<ShopProduct>
) : TypedSingleUseCase<ShopProduct>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<ShopProduct> {
        // PRODUCT_ID must be a non-null Long, or the cast throws.
        return shopRepository.getProduct(data["PRODUCT_ID"] as Long)
    }
}
