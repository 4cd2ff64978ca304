/*
 * Fetches the selected merchants list from the shop repository as a Single; the error transformer
 * goes to the base class.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant

class GetSelectedMerchantListUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<List<ShopMerchant>>
) : TypedSingleUseCase<List<ShopMerchant>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<ShopMerchant>> {
        // No key of the data map is read.
        return shopRepository.getSelectedMerchants()
    }
}
