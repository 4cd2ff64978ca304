/*
 * Drives a screen for picking an origin and a destination route by keyword, with a list of recent
 * searches for each side. Keyword searches for each side run through their own query object, then
 * through RouteSearcher.searchRoutes, and land in a LiveData. A request counter per side keeps a
 * slower, older response from overwriting a newer one. Route histories are loaded into separate
 * LiveData that the save and delete helpers later read to match entries by routeId. A flat-rate
 * flag is fetched on initial load and a per-route flat-rate check is published as an event.
 */
package com.quavivik.services.consumer.view.tariff.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.route.entity.RouteHistory
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.routehistory.ClearRouteHistoryUseCase
import app.routehistory.DeleteAllRouteHistoryUseCase
import app.routehistory.DeleteRouteHistoryUseCase
import app.routehistory.GetRecentRouteHistoryUseCase
import app.routehistory.GetRouteHistoryListUseCase
import app.routehistory.SaveRouteHistoryUseCase
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteSuggestionQuery
import app.config.FlatRateFlagFetcher
import shipment.usecase.RouteCheckUseCase
import app.format.RouteSearcher
import app.ui3.SingleLiveEvent

/**
 * Origin and destination each have their own history, search and clear use cases, so the two sides
 * are loaded and cleared independently.
 */
class RouteSearchByKeywordViewModel(
    private val saveRouteHistoryUseCase: SaveRouteHistoryUseCase,
    private val getOriginRouteHistoryUseCase: GetRecentRouteHistoryUseCase,
    private val getDestinationRouteHistoryUseCase: GetRouteHistoryListUseCase,
    private val deleteRouteHistoryUseCase: DeleteRouteHistoryUseCase,
    private val deleteOriginRouteHistoryUseCase: ClearRouteHistoryUseCase,
    private val deleteDestinationRouteHistoryUseCase: DeleteAllRouteHistoryUseCase,
    private val getOriginSearchUseCase: RouteSuggestionQuery,
    private val getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery,
    private val checkIsFlatRateRouteUseCase: RouteCheckUseCase,
    private val isFlatRateEnabledUseCase: FlatRateFlagFetcher
) : BaseViewModel() {
    private val _originRoutes = MutableLiveData<List<Route>>()
    val originRoutes: LiveData<List<Route>> = _originRoutes

    private val _destinationRoutes = MutableLiveData<List<Route>>()
    val destinationRoutes: LiveData<List<Route>> = _destinationRoutes

    /**
     * Null until the first history load delivers a value; resolveRouteHistory and
     * findRouteHistoryId treat null as having no entries to match.
     */
    private val _originRouteHistories = MutableLiveData<List<RouteHistory>?>()
    val originRouteHistories: LiveData<List<RouteHistory>?> = _originRouteHistories

    private val _destinationRouteHistories = MutableLiveData<List<RouteHistory>?>()
    val destinationRouteHistories: LiveData<List<RouteHistory>?> = _destinationRouteHistories

    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String> = _keyword

    /**
     * Receives the result of checkIsFlatRateRoute, with false on error.
     */
    private val _flatRateState = SingleLiveEvent<Boolean>()
    val flatRateState: LiveData<Boolean>
        get() = _flatRateState

    /**
     * Public and written from an async callback, so it reads false until the fetch in
     * getIsFlatRateEnabled completes.
     */
    var flatRateEnabled = false

    /**
     * Incremented once per accepted origin search; a response is applied only if its captured id
     * still equals this value.
     */
    private var originSearchRequestId = 0

    private var destinationSearchRequestId = 0

    private fun mapOriginRoutes(keyword: String, routes: List<Route>): Single<List<Route>> {
        return Single.just(RouteSearcher.searchRoutes(keyword, routes))
    }

    private fun mapDestinationRoutes(keyword: String, routes: List<Route>): Single<List<Route>> {
        return Single.just(RouteSearcher.searchRoutes(keyword, routes))
    }

    /**
     * Replaces the whole origin history list on each load; the delete methods call it again
     * afterwards so the list reflects the deletion.
     */
    fun requestOriginRoutesHistory() {
        addDisposable(
            getOriginRouteHistoryUseCase
                .execute()
                .asPageLoadEventSource()
                .safeSubscribe { histories ->
                    _originRouteHistories.value = histories
                }
        )
    }

    /**
     * Starts three independent async loads; the shown code does not order their completions.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        getIsFlatRateEnabled()
        requestOriginRoutesHistory()
        requestDestinationRoutesHistory()
    }

    /**
     * Matches the entry against the histories already loaded, so the saved data carries the stored
     * id when one exists for the same route.
     */
    fun requestSaveRoute(routeHistory: RouteHistory) {
        val data = mapOf(
            "ROUTE_HISTORY" to resolveRouteHistory(routeHistory)
        )
        addDisposable(
            saveRouteHistoryUseCase
                .execute(data)
                .safeSubscribe { }
        )
    }

    /**
     * postValue can be called from any thread; the value reaches observers later on the main
     * thread.
     */
    fun setKeyword(keyword: String) {
        _keyword.postValue(keyword)
    }

    fun requestOriginSearchRoutes(keyword: String) {
        // Short keywords return before the counter moves. For example, if "sea" (id 1) is in
        // flight and "se" is typed, the "sea" result is still applied.
        if (keyword.length < 3) return
        // If "sea" takes id 1 and "seat" takes id 2, a late reply for "sea" sees 1 != 2 and is
        // dropped.
        val requestId = ++originSearchRequestId
        val data = mapOf(
            "KEYWORD" to keyword
        )
        addDisposable(
            getOriginSearchUseCase
                .execute(data)
                .asPageLoadEventSource()
                .flatMap { mapOriginRoutes(keyword, it) }
                .safeSubscribe { routes ->
                    if (requestId == originSearchRequestId) {
                        _originRoutes.value = routes
                    }
                }
        )
    }

    fun requestDestinationSearchRoutes(keyword: String) {
        // Same three-character minimum and stale-response check as the origin search, using its
        // own counter.
        if (keyword.length < 3) return
        val requestId = ++destinationSearchRequestId
        val data = mapOf(
            "KEYWORD" to keyword
        )
        addDisposable(
            getDestinationSearchRoutesUseCase
                .execute(data)
                .asPageLoadEventSource()
                .flatMap { mapDestinationRoutes(keyword, it) }
                .safeSubscribe { routes ->
                    if (requestId == destinationSearchRequestId) {
                        _destinationRoutes.value = routes
                    }
                }
        )
    }

    fun checkIsFlatRateRoute(origin: String, destination: String) {
        // execute takes no arguments, so the route must be set first; a second call before the
        // first completes overwrites the stored route.
        checkIsFlatRateRouteUseCase.setRoute(origin, destination)
        addDisposable(
            checkIsFlatRateRouteUseCase
                .execute()
                .subscribe(
                    {
                        _flatRateState.postValue(it)
                    },
                    {
                        // Any error is reported as "not flat rate" rather than being surfaced.
                        _flatRateState.postValue(false)
                    }
                )
        )
    }

    fun requestDestinationRoutesHistory() {
        addDisposable(
            getDestinationRouteHistoryUseCase
                .execute()
                .asPageLoadEventSource()
                .safeSubscribe { histories ->
                    _destinationRouteHistories.value = histories
                }
        )
    }

    fun deleteDestinationRoutesHistory() {
        addDisposable(
            deleteDestinationRouteHistoryUseCase
                .execute()
                .safeSubscribe { requestDestinationRoutesHistory() }
        )
    }

    fun deleteOriginRoutesHistory() {
        addDisposable(
            deleteOriginRouteHistoryUseCase
                .execute()
                .safeSubscribe { requestOriginRoutesHistory() }
        )
    }

    /**
     * The id argument is compared with routeId, not with the history's own id. If nothing matches,
     * or the list has not loaded, the method does nothing.
     */
    fun deleteRouteHistory(id: Long, isOrigin: Boolean) {
        val routeHistoryId = findRouteHistoryId(id, isOrigin)
        if (routeHistoryId != null) {
            val data = mapOf(
                "ROUTE_HISTORY_ID" to routeHistoryId
            )
            addDisposable(
                deleteRouteHistoryUseCase
                    .execute(data)
                    .safeSubscribe { if (isOrigin) requestOriginRoutesHistory() else requestDestinationRoutesHistory() }
            )
        }
    }

    fun getIsFlatRateEnabled() {
        addDisposable(
            isFlatRateEnabledUseCase
                .execute()
                .safeSubscribe { enabled ->
                    flatRateEnabled = enabled
                }
        )
    }

    // Reuses the stored id of an existing history entry for the same route, if any.
    fun resolveRouteHistory(routeHistory: RouteHistory): RouteHistory {
        // The isDestinationHistory flag chooses which loaded list to search; with that list null
        // or without a match, the input is returned unchanged.
        val matchingHistory = (if (routeHistory.isDestinationHistory) {
            destinationRouteHistories.value
        } else {
            originRouteHistories.value
        })?.firstOrNull { it.routeId == routeHistory.routeId }

        // Only the id is taken from the stored entry; all other fields come from the caller's
        // routeHistory.
        return matchingHistory?.let { routeHistory.copy(id = it.id) } ?: routeHistory
    }

    private fun findRouteHistoryId(id: Long, isOrigin: Boolean): Long? {
        val histories = (if (isOrigin) {
            originRouteHistories.value
        } else {
            destinationRouteHistories.value
        })
        // Returns the stored history's id for the first entry whose routeId equals id, or null.
        return histories?.firstOrNull { it.routeId == id }?.id
    }
}
