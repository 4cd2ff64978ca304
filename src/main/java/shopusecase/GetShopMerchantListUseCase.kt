/*
 * Loads one page of merchants from the shop repository as a Single; the error transformer goes to
 * the base class.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository

class GetShopMerchantListUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<List<ShopMerchant>>
) : TypedSingleUseCase<List<ShopMerchant>>(errorTransformer) {

    /**
     * PAGE starts at 1; PER_PAGE is the number of merchants per page.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<ShopMerchant>> {
        // PAGE and PER_PAGE must both be non-null Ints, or the cast throws.
        return shopRepository.getMerchants(data["PAGE"] as Int, data["PER_PAGE"] as Int)
    }
}
