package app.placedata

import io.reactivex.Single

import com.quavivik.services.consumer.data.place.entity.SearchPlacesResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Place search by keyword around a point; location is one "lat,lng" string. sig may be null, and
 * then it is left out of the request.
 */
interface PlaceApi {

    @GET("place/search")
    fun searchPlaces(
        @Query("platform") platform: String,
        @Query("key") key: String,
        @Query("sig") sig: String?,
        @Query("query") query: String,
        @Query("location") location: String
    ): Single<SearchPlacesResponse>
}
