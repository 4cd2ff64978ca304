package app.banner

import c10.w_2
import com.quavivik.services.consumer.domain.banner.entity.Banner

/**
 * Fetches banners for a single category; one call per category.
 */
interface BannerApi {
    fun getBanners(category: String): w_2<List<Banner>>
}
