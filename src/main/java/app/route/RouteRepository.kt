package app.route

import c10.w_2
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * Every lookup returns its result wrapped in w_2, never as a plain value.
 */
interface RouteRepository {

    fun getRoutes(): w_2<List<Route>>

    /**
     * All three filters are non-null Strings, so callers pass an empty string rather than null to
     * skip one.
     */
    fun searchRoutes(keyword: String, subAdmin: String, admin: String): w_2<List<Route>>

    /**
     * Fetches a single Route by its id instead of a list.
     */
    fun getRouteById(id: Long): w_2<Route>

    fun getPopularRoutes(): w_2<List<Route>>

    fun searchOriginRoutes(keyword: String): w_2<List<Route>>

    fun searchDestinationRoutes(keyword: String): w_2<List<Route>>

    fun searchRoutesByName(keyword: String): w_2<List<Route>>

    fun getActiveRoutes(): w_2<List<Route>>

    fun getRouteCodes(): w_2<List<Route>>

    fun getAllRoutes(): w_2<List<Route>>

    fun getRoutesByTariffElement(tariffApiElement: String): w_2<List<Route>>

    fun getRoutesByShipmentType(shipmentType: ShipmentType): w_2<List<Route>>
}
