/*
 * Pages through nearby POS agents around a LatLng, ten per page, and reports each request on
 * LiveData as LOADING, then SUCCESS or ERROR. refreshQuataVo restarts from page 1 and posts to
 * refreshResult, while loadQuataVo asks for the following page and posts to loadResult, so the
 * view can tell a reset from an append. Both go through requestQuataVo, which picks the account or
 * guest request from a login state that is read once and cached. Favourites are fetched on initial
 * load and again after each successful delete. retry needs setCurrentLatLng to have been called
 * first, or it does nothing.
 */
package com.quavivik.services.consumer.view.quatavo

import account2.DeleteFavoritePostUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.home.preference.IsUserLoggedUseCase
import app.ui3.StatusResult
import app.usecase.routes.RouteDefaultListQuery
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import com.quavivik.services.consumer.view.map.BaseInitiateMapViewModel
import io.reactivex.Single
import shipment.usecase.GetSysaLinList
import shipment.usecase.QuataVoRequest
import shipment.usecase.QuataVoUseCase

/**
 * Nearby POS list and map. A logged-in user gets the agents through the account's request, a
 * guest through the authless one. viewType 2 asks for the jumbo-pack pickup points (PCU).
 */
class QuataVoViewModel(
    logoutUseCase: Logout,
    getSupportedRoutesUseCase: RouteDefaultListQuery,
    private val getQuataVoUseCase: QuataVoUseCase,
    private val getQuataVoAuthlessUseCase: QuataVoRequest,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val deleteFavoritePostUseCase: DeleteFavoritePostUseCase,
    private val viewType: Int,
    private val getFavoritePostUseCase: GetSysaLinList
) : BaseInitiateMapViewModel(logoutUseCase, getSupportedRoutesUseCase) {

    /**
     * Each request sets LOADING first, then exactly one of SUCCESS with the page's PosData or
     * ERROR with the throwable.
     */
    private val refreshResultLiveData = MutableLiveData<StatusResult<List<PosData>>>()
    private val loadResultLiveData = MutableLiveData<StatusResult<List<PosData>>>()
    private val deleteFavoriteResultLiveData = MutableLiveData<StatusResult<Unit>>()
    private val sysaLinListLiveData = MutableLiveData<List<SysaLinList>>()

    /**
     * The first page replaces the list, every later page is appended.
     */
    val refreshResult: LiveData<StatusResult<List<PosData>>> get() = refreshResultLiveData
    val loadResult: LiveData<StatusResult<List<PosData>>> get() = loadResultLiveData
    val deleteFavoriteResult: LiveData<StatusResult<Unit>> get() = deleteFavoriteResultLiveData
    val sysaLinList: LiveData<List<SysaLinList>> get() = sysaLinListLiveData

    /**
     * The marker added at the current location while a POS marker is selected.
     */
    var mapState: Marker? = null
        private set

    var currentLatLng: LatLng? = null
        private set

    /**
     * True while more agents remain than the list holds; the fragment recomputes it after each
     * page.
     */
    var isEndReached = false

    /**
     * The total number of agents the last page reported.
     */
    var totalPages = 0
        private set

    /**
     * The last page fetched successfully. It is 1 after a refresh and rises by one only when a
     * load succeeds.
     */
    private var page = 1
    /**
     * Only stored for the view through setRefreshing and isRefreshing; no request here reads or
     * changes it.
     */
    private var refreshing = false

    /**
     * Read blocking on first use and kept for the ViewModel's life, so a later login or logout
     * does not switch requestQuataVo or loadFavoritePost.
     */
    private val isLogged: Boolean by lazy { isUserLoggedUseCase.isUserLoggedBlocking() }

    override fun onInitialLoad() {
        super.onInitialLoad()
        // Favourites are requested after the base initial load; for guests the call returns at
        // once.
        loadFavoritePost()
    }

    fun isUserLoggedIn(): Boolean = isLogged

    fun isRefreshing(): Boolean = refreshing

    fun setRefreshing(isRefreshing: Boolean) {
        refreshing = isRefreshing
    }

    fun setMapState(marker: Marker?) {
        mapState = marker
    }

    fun setCurrentLatLng(latLng: LatLng) {
        currentLatLng = latLng
    }

    fun refreshQuataVo(latLng: LatLng) {
        // Reset before the request is built so that requestQuataVo receives page 1.
        page = 1
        refreshResultLiveData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            requestQuataVo(latLng, page).subscribe(
                { quataVo ->
                    totalPages = quataVo.pagination.totalItem
                    // totalPages is written before SUCCESS is posted, so an observer reading it
                    // sees the value from this page.
                    refreshResultLiveData.setValue(StatusResult(Status.SUCCESS, quataVo.data))
                },
                { refreshResultLiveData.setValue(StatusResult(Status.ERROR, it)) }
            )
        )
    }

    fun loadQuataVo(latLng: LatLng) {
        loadResultLiveData.setValue(StatusResult(Status.LOADING))
        // Requests page + 1 without touching page; page moves only on success. Example: after a
        // refresh page is 1 and a load asks for 2. On success page becomes 2; on failure it stays
        // 1 and the next load asks for 2 again.
        addDisposable(
            requestQuataVo(latLng, page + 1).subscribe(
                { quataVo ->
                    page++
                    totalPages = quataVo.pagination.totalItem
                    loadResultLiveData.setValue(StatusResult(Status.SUCCESS, quataVo.data))
                },
                { loadResultLiveData.setValue(StatusResult(Status.ERROR, it)) }
            )
        )
    }

    /**
     * Requests the first page again at the last known location.
     */
    fun retry() {
        currentLatLng?.let { refreshQuataVo(it) }
    }

    fun deleteFavoritePost(agentId: Long) {
        deleteFavoriteResultLiveData.setValue(StatusResult(Status.LOADING))
        // The request goes in a map under the key DELETE_FAVORITE_POST and carries only the agent
        // id.
        addDisposable(
            deleteFavoritePostUseCase.execute(
                mapOf("DELETE_FAVORITE_POST" to DeleteFavoritePostRequest(agentId))
            ).subscribe(
                {
                    deleteFavoriteResultLiveData.setValue(StatusResult(Status.SUCCESS))
                    // The favourites are fetched again so sysaLinList reflects the removal.
                    loadFavoritePost()
                },
                { deleteFavoriteResultLiveData.setValue(StatusResult(Status.ERROR, it)) }
            )
        )
    }

    /**
     * Guests have no favourites, so nothing is requested for them.
     */
    private fun loadFavoritePost() {
        if (!isLogged) return
        addDisposable(
            getFavoritePostUseCase.execute().subscribeSuccess { sysaLinListLiveData.setValue(it) }
        )
    }

    private fun requestQuataVo(latLng: LatLng, page: Int): Single<QuataVo> =
        if (isLogged) {
            // Search parameters are set on the use case before execute builds the Single. The
            // account request also gets the PCU flag (true when viewType is 2). The guest request
            // takes no such flag, so viewType does not affect guests.
            getQuataVoUseCase.updateSearch(latLng, page, QUATAVO_PER_PAGE, viewType == VIEW_TYPE_PCU)
            getQuataVoUseCase.execute()
        } else {
            getQuataVoAuthlessUseCase.updateSearchArea(latLng, page, QUATAVO_PER_PAGE)
            getQuataVoAuthlessUseCase.execute()
        }

    companion object {
        /**
         * Page size sent with every request, account and guest alike.
         */
        private const val QUATAVO_PER_PAGE = 10
        private const val VIEW_TYPE_PCU = 2
    }
}
