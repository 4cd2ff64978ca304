/*
 * Declares read, search and delete operations over Route records on top of BaseDao<Route>. Every
 * method except deleteAllRoutes hands its result back through a Single.
 */
package app.di.provider

import io.reactivex.Single
import com.quavivik.services.consumer.domain.route.entity.Route
import app.base.BaseDao

interface RouteDao : BaseDao<Route> {

    fun getAllRoutes(): Single<List<Route>>

    fun getActiveRoutes(): Single<List<Route>>

    fun getPendingRoutes(): Single<List<Route>>

    fun getRoutesByType(): Single<List<Route>>

    fun getOriginRoutes(): Single<List<Route>>

    fun getDestinationRoutes(): Single<List<Route>>

    fun getRouteById(id: Long): Single<Route>

    fun searchRoutesByKeyword(keyword: String): Single<List<Route>>

    fun searchRoutesByName(keyword: String): Single<List<Route>>

    fun searchRoutesByCode(keyword: String): Single<List<Route>>

    fun getRoutesByTariffElement(
        tariffApiElement: String,
    ): Single<List<Route>>

    fun getDistinctRoutes(): Single<List<Route>>

    fun getRouteSummaries(): Single<List<Route>>

    /**
     * Takes a keyword plus subAdmin and admin values, while the other search methods take only a
     * keyword.
     */
    fun searchRoutesByAdmin(keyword: String, subAdmin: String, admin: String): Single<List<Route>>

    /**
     * Returns Unit rather than a Single, so callers get no stream to observe. The call itself
     * either returns or throws.
     */
    fun deleteAllRoutes()
}
