package app.route

import io.reactivex.Single
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * Every lookup returns its result wrapped in Single, never as a plain value.
 */
interface RouteRepository {

    fun getRoutes(): Single<List<Route>>

    /**
     * All three filters are non-null Strings, so callers pass an empty string rather than null to
     * skip one.
     */
    fun searchRoutes(keyword: String, subAdmin: String, admin: String): Single<List<Route>>

    /**
     * Fetches a single Route by its id instead of a list.
     */
    fun getRouteById(id: Long): Single<Route>

    fun getPopularRoutes(): Single<List<Route>>

    fun searchOriginRoutes(keyword: String): Single<List<Route>>

    fun searchDestinationRoutes(keyword: String): Single<List<Route>>

    fun searchRoutesByName(keyword: String): Single<List<Route>>

    fun getActiveRoutes(): Single<List<Route>>

    fun getRouteCodes(): Single<List<Route>>

    fun getAllRoutes(): Single<List<Route>>

    fun getRoutesByTariffElement(tariffApiElement: String): Single<List<Route>>

    fun getRoutesByShipmentType(shipmentType: ShipmentType): Single<List<Route>>

    fun getIndopaketRoutes(): Single<List<Route>>

    /**
     * Origin routes matching the location code of a rejected package's return address.
     */
    fun getRejectDestinationRoute(locationCode: String): Single<List<Route>>
}
