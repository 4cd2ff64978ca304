/*
 * Gives the total quantity in the cart as a Single of Int, passed on unchanged from the
 * repository, with the base use case's error transformer applied.
 */
package zj

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository

class GetTotalQtyInCartUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<Int>
) : TypedSingleUseCase<Int>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<Int> {
        // The input map is not read, and the sum of quantities comes from the repository as it
        // stands.
        return shopRepository.getTotalQtyInCart()
    }
}
