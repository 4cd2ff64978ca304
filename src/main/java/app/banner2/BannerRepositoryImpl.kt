/*
 * Serves banners for a category by calling the injected api and converting each returned item with
 * the mapper.
 */
package app.banner2

import app.banner.BannerApi
import app.banner.mapper.BannerMapper
import io.reactivex.Single
import com.quavivik.services.consumer.domain.banner.entity.Banner

class BannerRepositoryImpl (
    private val api: app.di.network2.BannerApi,
    private val mapper: BannerMapper,
): BannerApi {

    override fun getBanners(category: String): Single<List<Banner>> {
        return api.getBanners(category).map {
            // A null data field yields an empty list rather than an error.
            it.data?.map(mapper::map).orEmpty()
        }
    }

}
