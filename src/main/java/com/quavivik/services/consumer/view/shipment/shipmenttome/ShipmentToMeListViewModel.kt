/*
 * Loads the signed-in user's incoming packages page by page and exposes them, along with the
 * outcome of a point redemption, as status-tagged LiveData. loadShipments checks the login state
 * first, then either calls the shipment use case or substitutes an empty page. onShipmentsLoaded
 * merges the reply into the previously shown list and advances currentPage. The filter, page
 * counter and hasNextPage are shared between loadShipments and loadNextPageIfAvailable, so a first
 * load must run before paging can continue. Once the base load finishes, a config value is fetched
 * into maximumPickupPlusTime.
 */
package com.quavivik.services.consumer.view.shipment.shipmenttome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import io.reactivex.Single
import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPoint
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPointStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.UniqueErrorException
import com.quavivik.services.consumer.view.common.extensions.subscribeWithCallback
import app.config.OrderCountConfigQuery
import app.ui3.StatusResult as Resource
import app.ui4.ResourceViewModel
import app.home.preference.IsUserLoggedUseCase
import app.domain.voucher.PackageToMe
import app.domain.voucher.PackageToMePage
import shipment.usecase.RedeemPointByPackage
import shipment.usecase.ShipmentToMeUseCase

class ShipmentToMeListViewModel(
    logoutUseCase: Logout,
    private val pageType: Int,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getShipmentToMeUseCase: ShipmentToMeUseCase,
    private val redeemPointUseCase: RedeemPointByPackage,
    private val getMaximumPickupPlusTimeUseCase: OrderCountConfigQuery
) :
    ResourceViewModel(logoutUseCase) {
    private val _shipmentsResult =
        MutableLiveData<Resource<List<PackageToMe>>>()
    val shipmentsResult: LiveData<Resource<List<PackageToMe>>> get() = _shipmentsResult

    private val _redeemPointResult = MutableLiveData<Resource<RedeemPoint>>()
    val redeemPointResult: LiveData<Resource<RedeemPoint>> get() = _redeemPointResult

    /**
     * Last filter sent; a different filter passed to loadShipments restarts paging from page 1.
     */
    private var shipmentFilter: ShipmentFilter? = null
    /**
     * Stays 0 until the config query in getMaximumPickupPlusTimeConfig succeeds.
     */
    var maximumPickupPlusTime = 0
    /**
     * Overwritten from pagination.intervalDay (default 60) after each successful load, not from
     * the 15 or 200 used for requests.
     */
    var pageSize = 0
        private set

    var isRefreshing = false

    private var hasNextPage = false
    /**
     * Next page to request when pageType is 1; it grows only when a load returns at least one
     * item.
     */
    var currentPage = 1
        private set

    init {
        setRetryEnabled(false)
    }

    private fun onRedeemPointSuccess(result: RedeemPoint) {
        _redeemPointResult.postValue(Resource(Status.SUCCESS, result))
    }

    /**
     * A UniqueErrorException is reported as SUCCESS carrying a FAILED redeem status, so observers
     * handle it as a normal result; any other error is posted as ERROR.
     */
    private fun onRedeemPointError(t: Throwable) {
        if (t is UniqueErrorException) {
            _redeemPointResult.postValue(
                Resource(Status.SUCCESS, RedeemPoint(redeemStatus = RedeemPointStatus.FAILED.value))
            )
        } else {
            _redeemPointResult.postValue(Resource(Status.ERROR, t))
        }
    }

    private fun fetchShipmentsIfLoggedIn(
        page: Int,
        pageSize: Int,
        filterQuery: ShipmentFilter?,
        it: Boolean
    ): Single<PackageToMePage> {
        // When the user is not logged in, an empty page is returned instead of calling the
        // service, and on the first page onShipmentsLoaded turns it into EmptyListException.
        return if (it) {
            getShipmentToMeUseCase.execute(
                mapOf<String, Any?>(
                    "SHIPMENT_TO_ME" to pageType,
                    "PAGE" to page,
                    "PAGE_SIZE" to pageSize,
                    "KEYWORD" to filterQuery
                )
            )
        } else {
            Single.just(
                PackageToMePage(
                    pagination = Pagination(0, 0, 0),
                    data = emptyList()
                )
            )
        }
    }

    private fun onShipmentsLoaded(
        page: Int,
        previousList: List<PackageToMe>,
        result: PackageToMePage
    ) {
        // Emptiness is checked against currentPage, not the requested page: an empty first page
        // becomes ERROR with EmptyListException, while an empty later page is posted as SUCCESS
        // with the earlier items.
        if (result.data.isEmpty() && currentPage == 1) {
            _shipmentsResult.postValue(Resource(Status.ERROR, EmptyListException()))
        } else {
            pageSize = result.pagination.intervalDay ?: 60
            val shipments =
                if (page == 1) result.data else previousList + result.data
            if (result.data.isNotEmpty()) {
                currentPage++
            }
            hasNextPage = result.pagination.hasNextPage()
            _shipmentsResult.value = Resource(Status.SUCCESS, shipments)
        }
    }

    private fun onShipmentsError(t: Throwable) {
        _shipmentsResult.postValue(Resource(Status.ERROR, t))
    }

    /**
     * An empty list stored under key 0, the key loadShipments passes to asPageLoadEventSource, is
     * swapped for EmptyListException.
     */
    override fun mapEventMap(eventMap: Map<Int, Any>): Map<Int, Any> {
        return eventMap.toMutableMap().apply {
            val key = 0
            val event = eventMap[key]
            if ((event as? List<*>)?.isEmpty() == true) {
                remove(key)
                put(key, EmptyListException())
            }
        }
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        getMaximumPickupPlusTimeConfig()
    }

    private fun getMaximumPickupPlusTimeConfig() {
        addDisposable(subscribeWithCallback(
            getMaximumPickupPlusTimeUseCase.execute(),
            onSuccess = {
                maximumPickupPlusTime = it
            }
        ))
    }

    /**
     * Does nothing until a load has reported hasNextPage, and it reuses the last filter so paging
     * continues the same query.
     */
    fun loadNextPageIfAvailable() {
        if (hasNextPage) {
            loadShipments(shipmentFilter)
        }
    }

    fun fetchRedeemPoint(packageId: String) {
        _redeemPointResult.postValue(Resource(Status.LOADING))
        val disposable = redeemPointUseCase.execute(
            mapOf(
                "PACKAGE_ID" to packageId
            )
        )
            .subscribe({ result ->
                onRedeemPointSuccess(result)
            }, { t: Throwable ->
                onRedeemPointError(t)
            })
        addDisposable(disposable)
    }

    fun loadShipments(filterQuery: ShipmentFilter?) {
        // Read before LOADING is posted, so the items already shown can be appended to.
        val list = _shipmentsResult.value?.data ?: emptyList()
        // This local value shadows the pageSize property; only this request size is sent.
        val pageSize =
            if (pageType == 1) 15 else 200
        if (shipmentFilter != filterQuery) {
            currentPage = 1
            shipmentFilter = filterQuery
        }
        // Other page types always request page 1, so each load replaces the list.
        val page =
            if (pageType == 1) currentPage else 1
        _shipmentsResult.postValue(Resource(Status.LOADING))
        val shipmentsObs = isUserLoggedUseCase
            .execute()
            .flatMap {
                fetchShipmentsIfLoggedIn(page, pageSize, filterQuery, it)
            }

        val disposable = shipmentsObs.asPageLoadEventSource(0)
            .subscribe({ result ->
                onShipmentsLoaded(page, list, result)
            }, { t: Throwable ->
                onShipmentsError(t)
            })
        addDisposable(disposable)
    }

    companion object
}
