/*
 * Removes one product from the shop cart by the Long id stored under PRODUCT_ID.
 */
package zj

import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable
import io.reactivex.Completable
import shop.repository.ShopCommerceRepository

class DeleteProductFromCartUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Completable {
        // An id stored as Int fails this cast, since a boxed Integer is not a Long.
        return shopRepository.deleteProductFromCart(data["PRODUCT_ID"] as Long)
    }
}
