package app.placedata

import io.reactivex.Single

import com.quavivik.services.consumer.data.place.entity.SearchPlaceLionResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The company's own maps search, beside shipment/maps/reverse; the longitude goes out under "long"
 * as there.
 */
interface LocationApi {

    @GET("shipment/maps/search")
    fun searchPlaceLion(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @Query("query") query: String
    ): Single<SearchPlaceLionResponse>
}
