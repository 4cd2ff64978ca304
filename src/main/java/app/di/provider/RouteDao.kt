package app.di.provider

import c10.w_2
import com.quavivik.services.consumer.domain.route.entity.Route
import dao.BaseDao

/**
 * Generic writes are inherited from BaseDao<Route>; this interface adds the reads, the keyword
 * searches and a bulk delete.
 */
interface RouteDao : BaseDao<Route> {

    fun getAllRoutes(): w_2<List<Route>>

    fun getActiveRoutes(): w_2<List<Route>>

    fun getPendingRoutes(): w_2<List<Route>>

    fun getRouteList(): w_2<List<Route>>

    fun getOriginRoutes(): w_2<List<Route>>

    fun getDestinationRoutes(): w_2<List<Route>>

    fun getRouteById(id: Long): w_2<Route>

    fun searchRoutesByKeyword(keyword: String): w_2<List<Route>>

    fun searchRoutesByName(keyword: String): w_2<List<Route>>

    fun searchRoutesByCode(keyword: String): w_2<List<Route>>

    fun getRoutesByTariffElement(
        tariffApiElement: String,
    ): w_2<List<Route>>

    fun getDistinctRoutes(): w_2<List<Route>>

    fun getRouteSummaries(): w_2<List<Route>>

    fun searchRoutesByAdmin(keyword: String, subAdmin: String, admin: String): w_2<List<Route>>

    fun deleteAllRoutes()
}
