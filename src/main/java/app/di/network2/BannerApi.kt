package app.di.network2

import io.reactivex.Single

import com.quavivik.services.consumer.data.banner.entity.BannerResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths are relative to the Retrofit base URL, as in ShipmentApi's pop-up banner call.
 */
interface BannerApi {

    @GET("shipment/banner")
    fun getBanners(@Query("category") category: String): Single<BannerResponse>
}
