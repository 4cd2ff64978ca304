package app.banner2

import app.banner.BannerApi
import app.banner.mapper.BannerMapper
import app.domain.BannerRepository
import io.reactivex.Single
import com.quavivik.services.consumer.domain.banner.entity.Banner

class BannerRepositoryImpl (
    private val api: BannerApi,
    private val mapper: BannerMapper,
): BannerRepository {

    override fun getBanners(category: String): Single<List<Banner>> {
        return api.getBanners(category).map {
            // A null data field yields an empty list rather than an error.
            it.data?.map(mapper::apply).orEmpty()
        }
    }

}
