/*
 * Gives the number of distinct products in the cart as a Single of Int. The repository's cart list
 * is mapped to the sum of each cart's product list size, and errors go through the transformer
 * handed to the base use case.
 */
package zj

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository

class GetTotalNumberOfProductInCartUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<Int>
) : TypedSingleUseCase<Int>(errorTransformer) {

    /**
     * Counts the distinct products over all merchants' carts, whatever their quantities.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Int> {
        // Example: two carts holding 3 and 1 products give 4, even if one product has quantity 5.
        // An empty cart list gives 0.
        return shopRepository.getCart().map { carts -> carts.sumOf { it.products.size } }
    }
}
