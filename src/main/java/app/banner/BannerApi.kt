/*
 * Declares fetching a list of banners for one category string.
 */
package app.banner

import io.reactivex.Single
import com.quavivik.services.consumer.domain.banner.entity.Banner

interface BannerApi {
    fun getBanners(category: String): Single<List<Banner>>
}
