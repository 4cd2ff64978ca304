/*
 * Loads one page of a category's products from the shop repository as a Single; the error
 * transformer goes to the base class.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository

class GetCategoryProductsUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<List<ShopProduct>>
) : TypedSingleUseCase<List<ShopProduct>>(errorTransformer) {

    /**
     * CATEGORY_ID is the category the products belong to (at any level); PAGE starts at 1.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<ShopProduct>> {
        // CATEGORY_ID must be a Long and PAGE and PER_PAGE Ints; a missing key or a value of
        // another type makes the cast throw.
        return shopRepository.getCategoryProducts(
            data["CATEGORY_ID"] as Long,
            data["PAGE"] as Int,
            data["PER_PAGE"] as Int
        )
    }
}
