/*
 * Declares a Retrofit GET to dispatch/pickup/track that sends shipment and courier IDs as query
 * parameters and returns a Single of the tracking response.
 */
package app.provider2

import io.reactivex.Single
import com.quavivik.services.consumer.data.dispatch.entity.TrackPickupResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DispatchApi {

    @GET("dispatch/pickup/track")
    fun trackPickup(
        @Query("shipment_id") shipmentId: String,
        @Query("courier_id") courierId: String
    ): Single<TrackPickupResponse>
}
