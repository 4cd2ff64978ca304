/*
 * Declares two Retrofit GET endpoints for route master data. Each returns a Single emitting one
 * response, with paths relative to the Retrofit base URL.
 */
package app.di.provider

import io.reactivex.Single
import com.quavivik.services.consumer.data.route.entity.LastUpdateRouteResponse
import com.quavivik.services.consumer.data.route.entity.RouteResponse
import retrofit2.http.GET

interface RouteApi {

    @GET("shipment/masterdata/route")
    fun getRoutes(): Single<RouteResponse>

    @GET("shipment/masterdata/route/last_update")
    fun getLastUpdateRoutes(): Single<LastUpdateRouteResponse>
}
