/*
 * Fetches one merchant by id from the shop repository as a Single; the error transformer goes to
 * the base class.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository

class GetShopMerchantUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<ShopMerchant>
) : TypedSingleUseCase<ShopMerchant>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ShopMerchant> {
        // MERCHANT_ID must be a non-null Long, or the cast throws.
        return shopRepository.getMerchant(data["MERCHANT_ID"] as Long)
    }
}
