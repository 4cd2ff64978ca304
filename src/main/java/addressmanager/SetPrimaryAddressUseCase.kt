/*
 * Marks one saved address as primary through ShopCommerceRepository. A missing ADDRESS_ID entry
 * fails the cast when the Completable is built, before anything is subscribed.
 */
package addressmanager

import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable
import io.reactivex.Completable
import shop.repository.ShopCommerceRepository

class SetPrimaryAddressUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    /**
     * "ADDRESS_ID" must be a boxed Long.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable =
        shopRepository.setPrimaryAddress(data["ADDRESS_ID"] as Long)
}
