/*
 * Fetches the shop home banners from the shop repository as a Single; the error transformer goes
 * to the base class.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import shopentity.ShopBanner

class GetShopHomeBannerUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<List<ShopBanner>>
) : TypedSingleUseCase<List<ShopBanner>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<ShopBanner>> {
        // The data map is ignored.
        return shopRepository.getHomeBanners()
    }
}
