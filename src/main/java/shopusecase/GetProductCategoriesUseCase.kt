/*
 * Fetches the product category list from the shop repository as a Single.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import shopentity.ProductCategory

class GetProductCategoriesUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<List<ProductCategory>>
) : TypedSingleUseCase<List<ProductCategory>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<ProductCategory>> {
        // The data map is not read, so callers can pass an empty one.
        return shopRepository.getProductCategories()
    }
}
