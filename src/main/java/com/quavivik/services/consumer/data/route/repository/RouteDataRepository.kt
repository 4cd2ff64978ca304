/*
 * Serves route lists by reading a local DAO and, when a DAO query comes back empty, falling back
 * to RouteCache and filtering the cached list by route flags. getActiveRoutes is the sync path. It
 * compares the server's last-update value with a value read from PreferenceStore, and on a
 * mismatch or an empty pending set it replaces the whole local table with freshly mapped API
 * routes. Most other read methods delegate straight to one DAO query. The private filters select
 * routes by their district, city, origin, pickup and COD flags.
 */
package com.quavivik.services.consumer.data.route.repository

import io.reactivex.Single
import route.cache.RouteCache
import com.quavivik.services.consumer.domain.route.RouteType
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import app.di.singletons.LastUpdateRouteMapper
import app.di.singletons.RouteMapper
import app.preferences.PreferenceStore
import app.route.RouteRepository
import app.di.provider.RouteApi
import app.di.provider.RouteDao

class RouteDataRepository(
    private val routeApi: RouteApi,
    private val routeDao: RouteDao,
    private val preference: PreferenceStore,
    private val routeMapper: RouteMapper,
    private val lastUpdateRouteMapper: LastUpdateRouteMapper
) : RouteRepository {

    override fun getRoutes(): Single<List<Route>> {
        // City filtering happens only on the cache path: a non-empty DAO result is returned as is,
        // while cached routes are kept only if they are cities but not districts.
        return filterRoutesSingle(routeDao.getRoutesByType(), ::originCityFilter)
    }

    override fun getRouteById(id: Long): Single<Route> {
        return routeDao.getRouteById(id)
    }

    override fun searchRoutes(
        keyword: String,
        subAdmin: String,
        admin: String
    ): Single<List<Route>> {
        return routeDao.searchRoutesByAdmin(keyword, subAdmin, admin)
    }

    override fun getPopularRoutes(): Single<List<Route>> {
        // Title-casing runs after filterRoutesSingle, so it covers both DAO rows and filtered
        // cache rows; copy leaves every other field unchanged.
        return filterRoutesSingle(routeDao.getOriginRoutes(), ::originFilter)
            .flatMap { routes ->
                Single.just(routes.map { it.copy(city = it.city.toTitleCase()) })
            }
    }

    override fun searchOriginRoutes(keyword: String): Single<List<Route>> {
        return routeDao.searchRoutesByKeyword(keyword)
    }

    override fun searchDestinationRoutes(keyword: String): Single<List<Route>> {
        // A blank keyword, such as an empty or all-space string, skips the DAO and yields an empty
        // list.
        return if (keyword.isNotBlank()) {
            routeDao.searchRoutesByName(keyword)
        } else {
            Single.just(emptyList())
        }
    }

    override fun searchRoutesByName(keyword: String): Single<List<Route>> {
        return routeDao.searchRoutesByCode(keyword)
    }

    override fun getActiveRoutes(): Single<List<Route>> {
        return routeApi.getLastUpdateRoutes()
            .map {
                lastUpdateRouteMapper.map(it)
            }
            .flatMap { lastUpdateRoutes ->
                if (lastUpdateRoutes.updateAt != preference.getRefreshToken()) {
                    fetchAndSaveRoutes(lastUpdateRoutes.updateAt)
                } else {
                    routeDao.getPendingRoutes()
                        .flatMap {
                            if (it.isEmpty()) {
                                fetchAndSaveRoutes()
                            } else {
                                Single.just<List<Route>>(it)
                            }
                        }
                }
            }
    }

    override fun getRouteCodes(): Single<List<Route>> {
        return filterRoutesSingle(routeDao.getActiveRoutes(), ::supportedRouteFilter)
    }

    override fun getAllRoutes(): Single<List<Route>> {
        return filterRoutesSingle(routeDao.getOriginRoutes(), ::destinationFilter)
    }

    override fun getRoutesByTariffElement(tariffApiElement: String): Single<List<Route>> {
        return routeDao.getRoutesByTariffElement(tariffApiElement)
    }

    override fun getRoutesByShipmentType(shipmentType: ShipmentType): Single<List<Route>> {
        return when (shipmentType) {
            // Each listed shipment type pairs its own DAO query with a filter; any other type uses
            // origin routes with originFilter.
            ShipmentType.PICKUP -> filterRoutesSingle(
                routeDao.getDistinctRoutes(),
                ::pickUpOriginFilter
            )

            ShipmentType.PICKUP_COD -> filterRoutesSingle(
                routeDao.getDestinationRoutes(),
                ::pickUpCodOriginFilter
            )

            ShipmentType.DROPOFF_COD -> filterRoutesSingle(
                routeDao.getRouteSummaries(),
                ::dropOffCodOriginFilter
            )

            else -> filterRoutesSingle(
                routeDao.getOriginRoutes(),
                ::originFilter
            )
        }
    }

    override fun getIndopaketRoutes(): Single<List<Route>> {
        // DAO rows are filtered before the emptiness check, so a table with no Indopaket routes
        // counts as empty and falls back to the cache, whose list goes through the same filter.
        return filterRoutesSingle(routeDao.getAllRoutes().map(::indopaketFilter), ::indopaketFilter)
    }

    override fun getRejectDestinationRoute(locationCode: String): Single<List<Route>> {
        return routeDao.searchRoutesByKeyword(locationCode)
    }

    /* region ShipmentType */

    private fun originFilter(data: List<Route>): List<Route> = mutableListOf<Route>().apply {
        data.forEach {
            // Keeps district rows that are not cities and have ORIGIN type; for example, such a
            // row with isPickup false passes here but fails pickUpOriginFilter.
            if (it.isDistrict && !it.isCity && it.routeType == RouteType.ORIGIN) {
                add(it)
            }
        }
    }

    private fun destinationFilter(data: List<Route>): List<Route> = mutableListOf<Route>().apply {
        data.forEach {
            // Same district-not-city test as originFilter, without the route type check.
            if (it.isDistrict && !it.isCity) {
                add(it)
            }
        }
    }

    private fun pickUpOriginFilter(data: List<Route>): List<Route> = mutableListOf<Route>().apply {
        data.forEach {
            if (it.isDistrict && !it.isCity && it.routeType == RouteType.ORIGIN && it.isPickup) {
                add(it)
            }
        }
    }

    private fun pickUpCodOriginFilter(data: List<Route>): List<Route> =
        mutableListOf<Route>().apply {
            data.forEach {
                // Adds the COD origin flag to the pickup filter's conditions, so for the same
                // input its result is a subset of pickUpOriginFilter's.
                if (it.isDistrict && !it.isCity && it.routeType == RouteType.ORIGIN && it.isPickup && it.isCodOrigin) {
                    add(it)
                }
            }
        }

    private fun dropOffCodOriginFilter(data: List<Route>): List<Route> =
        mutableListOf<Route>().apply {
            data.forEach {
                if (it.isDistrict && !it.isCity && it.routeType == RouteType.ORIGIN && it.isCodOrigin) {
                    add(it)
                }
            }
        }

    private fun indopaketFilter(data: List<Route>): List<Route> = data.filter { it.isIndopaket }

    private fun originCityFilter(data: List<Route>): List<Route> = mutableListOf<Route>().apply {
        data.forEach {
            if (it.isCity && !it.isDistrict) {
                add(it)
            }
        }
    }

    private fun supportedRouteFilter(data: List<Route>): List<Route> =
        mutableListOf<Route>().apply {
            data.forEach {
                // Unlike the other filters, this neither excludes city rows nor checks route type:
                // any pickup district passes.
                if (it.isPickup && it.isDistrict) {
                    add(it)
                }
            }
        }

    // Falls back to the route cache when the local query returns nothing
    private fun filterRoutesSingle(
        dbQuery: Single<List<Route>>,
        filter: (List<Route>) -> List<Route>
    ): Single<List<Route>> {
        // The filter applies only to cached routes; a non-empty DAO result is emitted unfiltered.
        return dbQuery.flatMap { routes ->
            if (routes.isEmpty()) {
                // RouteCache is initialised with this repository on every empty result, right
                // before fetchRoutes is called.
                RouteCache.init(this)
                RouteCache.fetchRoutes().flatMap {
                    Single.just(filter(it))
                }
            } else {
                Single.just(routes)
            }
        }
    }

    /* endregion */

    private fun fetchAndSaveRoutes(updateAt: String? = null): Single<List<Route>> {
        // An error from the API or the mapper reaches the caller and skips doOnSuccess, so stored
        // routes and the preference stay as they were.
        return routeApi.getRoutes()
            .map { response ->
                response.routeItems.map { routeMapper.map(it) }
            }
            .doOnSuccess { routes ->
                routeDao.deleteAllRoutes()
                // Deleting before inserting leaves the table holding only the new set; these
                // writes run before the list is emitted downstream.
                routeDao.insert(routes)
                updateAt?.let { key ->
                    preference.resetKey(key)
                }
            }
    }

}
