package com.quavivik.services.consumer.data.route.repository

import c10.w_2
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

    override fun getCity(): w_2<List<Route>> {
        return filterRoutesSingle(routeDao.getRoutesByType(), ::originCityFilter)
    }

    override fun getRouteById(id: Long): w_2<Route> {
        return routeDao.getRouteById(id)
    }

    override fun searchRoutes(
        keyword: String,
        subAdmin: String,
        admin: String
    ): w_2<List<Route>> {
        return routeDao.searchRoutesByAdmin(keyword, subAdmin, admin)
    }

    override fun getTitleCaseOriginRoutes(): w_2<List<Route>> {
        // Title-casing applies to whatever filterRoutesSingle returns, whether DB rows or filtered
        // cache rows.
        return filterRoutesSingle(routeDao.getOriginRoute(), ::originFilter)
            .k { routes ->
                w_2.n(routes.map { it.copy(name = it.name.toTitleCase()) })
            }
    }

    override fun searchOriginRoutes(keyword: String): w_2<List<Route>> {
        return routeDao.searchRoutesByKeyword(keyword)
    }

    override fun searchDestinationRoutes(keyword: String): w_2<List<Route>> {
        // A blank keyword never reaches the DAO and yields an empty list.
        return if (keyword.isNotBlank()) {
            routeDao.searchRoutesByName(keyword)
        } else {
            w_2.n(emptyList())
        }
    }

    override fun searchRoutesByName(keyword: String): w_2<List<Route>> {
        return routeDao.searchRoutes(keyword)
    }

    override fun getActiveRoutes(): w_2<List<Route>> {
        return routeApi.getLastUpdateRoutes()
            .o {
                lastUpdateRouteMapper.map(it)
            }
            .k { lastUpdateRoutes ->
                if (lastUpdateRoutes.updateAt != preference.getRefreshToken()) {
                    fetchAndSaveRoutes(lastUpdateRoutes.updateAt)
                } else {
                    routeDao.getPendingRoutes()
                        .k {
                            if (it.isEmpty()) {
                                // Refetch without updateAt, so resetKey is not called on this
                                // path.
                                fetchAndSaveRoutes()
                            } else {
                                w_2.n<List<Route>>(it)
                            }
                        }
                }
            }
    }

    override fun getSupportedRoutes(): w_2<List<Route>> {
        return filterRoutesSingle(routeDao.getActiveRoutes(), ::supportedRouteFilter)
    }

    override fun getDestinationRoutes(): w_2<List<Route>> {
        return filterRoutesSingle(routeDao.getOriginRoutes(), ::destinationFilter)
    }

    override fun getRoutesByTariffElement(tariffApiElement: String): w_2<List<Route>> {
        return routeDao.getRoutesByTariffElement(tariffApiElement)
    }

    override fun getOriginRoutes(shipmentType: ShipmentType): w_2<List<Route>> {
        // PICKUP, PICKUP_COD and DROPOFF_COD each pair their own query with their own filter.
        // Every other shipment type uses getOriginRoute with originFilter.
        return when (shipmentType) {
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
                routeDao.getOriginRoute(),
                ::originFilter
            )
        }
    }

    /* region ShipmentType */

    private fun originFilter(data: List<Route>): List<Route> = mutableListOf<Route>().apply {
        data.forEach {
            // Keeps district-level origin routes that are not also flagged as cities. The pickup
            // and COD filters below add isPickup and isCodOrigin checks on top of this.
            if (it.isDistrict && !it.isCity && it.routeType == RouteType.ORIGIN) {
                add(it)
            }
        }
    }

    private fun destinationFilter(data: List<Route>): List<Route> = mutableListOf<Route>().apply {
        data.forEach {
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

    private fun originCityFilter(data: List<Route>): List<Route> = mutableListOf<Route>().apply {
        data.forEach {
            // This is the inverse of the district filters: it keeps rows that are cities but not
            // districts, with no routeType check.
            if (it.isCity && !it.isDistrict) {
                add(it)
            }
        }
    }

    private fun supportedRouteFilter(data: List<Route>): List<Route> =
        mutableListOf<Route>().apply {
            data.forEach {
                // Unlike the origin filters, this has no routeType or isCity check.
                if (it.isPickup && it.isDistrict) {
                    add(it)
                }
            }
        }

    // Falls back to the route cache when the local query returns nothing
    private fun filterRoutesSingle(
        dbQuery: w_2<List<Route>>,
        filter: (List<Route>) -> List<Route>
    ): w_2<List<Route>> {
        // Only the cache fallback goes through filter. When the DAO query returns any rows,
        // callers get them unfiltered, so the rows each query selects are what the caller sees.
        return dbQuery.k { routes ->
            if (routes.isEmpty()) {
                // RouteCache is initialised with this repository before every fetch from it.
                RouteCache.init(this)
                RouteCache.fetchRoutes().k {
                    w_2.n(filter(it))
                }
            } else {
                w_2.n(routes)
            }
        }
    }

    /* endregion */

    private fun fetchAndSaveRoutes(updateAt: String? = null): w_2<List<Route>> {
        return routeApi.getRoute()
            .o { response ->
                response.data.map { routeMapper.map(it) }
            }
            .h { routes ->
                routeDao.deleteAllRoutes()
                routeDao.insert(routes)
                // resetKey runs only after the insert, and only when a timestamp was given.
                updateAt?.let { key ->
                    preference.resetKey(key)
                }
            }
    }

}
