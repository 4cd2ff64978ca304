/*
 * Loads the banners of one category from BannerApi as a Single, and hands the error handling to
 * the base class.
 */
package app.banner.usecase

import app.banner.BannerApi
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.banner.entity.Banner
import error.handler.ErrorHandlingSingle

class GetBannerUseCase(
    private val bannerRepository: BannerApi,
    errorTransformer: ErrorHandlingSingle<List<Banner>>
) : TypedSingleUseCase<List<Banner>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<Banner>> {
        // The caller must put a String under BANNER_CATEGORY. A missing key, a null or a
        // non-String value makes this cast throw.
        val bannerCategory = data["BANNER_CATEGORY"] as String
        return bannerRepository.getBanners(bannerCategory)
    }
}
