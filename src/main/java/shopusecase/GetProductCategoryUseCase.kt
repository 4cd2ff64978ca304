/*
 * Fetches one product category by id from the shop repository as a Single; the error transformer
 * goes to the base class.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import shopentity.ProductCategory

class GetProductCategoryUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<ProductCategory>
) : TypedSingleUseCase<ProductCategory>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ProductCategory> {
        // CATEGORY_ID must be a non-null Long, or the cast throws.
        return shopRepository.getProductCategory(data["CATEGORY_ID"] as Long)
    }
}
