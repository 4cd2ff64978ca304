/*
 * Backs a shipment-history screen. It pages through airway bills for the signed-in user, lists
 * cancelled shipments and their details, fetches reorder and edit-shipment data, and tracks a
 * BossPack flag and a subscription value. Most loads post LOADING to their LiveData first, then
 * SUCCESS with data or ERROR with the throwable, and hand each subscription to addDisposable.
 * loadShipmentHistories and loadNextPage share pageNumber, hasNextPage and shipmentFilter.
 * isBossPackActive is set by loadBossPackActive, which onLoadFinished calls, and loadReorderDetail
 * reads it, so a reorder result that arrives before that load finishes uses false.
 */
package com.quavivik.services.consumer.view.shipment.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import io.reactivex.Single
import app.config.ConfigBooleanUseCase
import app.config.SubscriptionUseCase
import app.content.Subscription
import app.domain.voucher.AirwayBillsData
import app.domain.voucher.CancelledShipment
import app.home.preference.IsUserLoggedUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.CancelledShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle as observeSingle
import shipment.usecase.GetCancelledShipmentDetailUseCase
import shipment.usecase.GroupShipmentFetcher
import shipment.usecase.ListShipments
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.ShipmentSearchPagedUseCase

/**
 * logoutUseCase is only passed to the superclass, while every other use case is kept for the load
 * methods below.
 */
class TalvoTixListViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getShipmentHistoriesUseCase: ShipmentSearchPagedUseCase,
    private val getReorderDetailUseCase: ReorderDetailUseCase,
    private val getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    private val getCancelledShipmentUseCase: ListShipments,
    private val getReorderCancelledShipmentUseCase: GroupShipmentFetcher,
    private val getCancelledShipmentDetailUseCase: GetCancelledShipmentDetailUseCase,
    private val getSubscriptionUseCase: SubscriptionUseCase
) : ResourceViewModel(logoutUseCase) {

    /**
     * False until loadBossPackActive succeeds with true, and reset to false when that call fails.
     */
    private var isBossPackActive = false
    private val airWayBills = MutableLiveData<StatusResult<List<IxnoTo>>>()
    private val reorderDetail = SingleLiveEvent<StatusResult<ReorderDetail>>()
    private val shipmentHistories = MutableLiveData<StatusResult<List<CancelledShipment>>>()
    private val editShipmentDetail = SingleLiveEvent<StatusResult<Pair<Boolean, EditShipmentDetail>>>()
    private val cancelledShipmentDetail = SingleLiveEvent<StatusResult<CancelledShipmentDetail>>()

    private val subscriptionStatus = MutableLiveData<Subscription>()
    /**
     * Changed only through setIsSubscribed, never from subscriptionStatus, so the two can differ.
     */
    private var isSubscribed = false

    /**
     * The next page to request: it starts at 1, returns to 1 on a query change and grows only
     * after a non-empty page arrives.
     */
    private var pageNumber = 1
    /**
     * Holds the response's pagination intervalDay, or 60 when that is null; requests never read it
     * and always ask for 15 items.
     */
    private var pageLimit = 60
    /**
     * False until the first successful response, so loadNextPage does nothing before then.
     */
    private var hasNextPage = false
    private var shipmentFilter: ShipmentFilter = ShipmentFilter()

    init {
        setRetryEnabled(false)
    }

    fun getAirWayBills(): LiveData<StatusResult<List<IxnoTo>>> = airWayBills
    /**
     * Returns the page number of the next request, not the filter.
     */
    fun getQuery() = pageNumber
    fun getEditShipmentDetail(): LiveData<StatusResult<Pair<Boolean, EditShipmentDetail>>> = editShipmentDetail

    /**
     * isPickup is carried through unchanged and paired with the result, so the observer receives
     * it with the edit detail.
     */
    fun loadReorderCancelledShipment(cancelledGroupId: String, isPickup: Boolean) {
        editShipmentDetail.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getReorderCancelledShipmentUseCase.execute(mapOf("GROUP_ID" to cancelledGroupId))
                .subscribe(
                    { editShipmentDetail.setValue(StatusResult(Status.SUCCESS, Pair(isPickup, it))) },
                    { editShipmentDetail.setValue(StatusResult(Status.ERROR, it)) }
                )
        )
    }

    /**
     * The result is copied with shipmentType and packageId taken from the given IxnoTo, replacing
     * whatever the response held.
     */
    fun loadReorderDetail(ixnoTo: IxnoTo) {
        reorderDetail.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getReorderDetailUseCase.execute(
                mapOf(
                    "PACKAGE_ID" to ixnoTo.id,
                    "SHIPMENT_TYPE" to ixnoTo.shipmentType
                )
            ).subscribe(
                { detail ->
                    reorderDetail.setValue(
                        StatusResult(
                            Status.SUCCESS,
                            detail.copy(
                                // ONEPACK is offered as BOSSPACK while BossPack is active
                                productType = when {
                                    // For example, with isBossPackActive true a detail of ONEPACK
                                    // is posted as BOSSPACK, while any other type, or ONEPACK with
                                    // the flag false, passes through as is.
                                    isBossPackActive && detail.productType == TariffProductType.ONEPACK -> TariffProductType.BOSSPACK
                                    else -> detail.productType
                                },
                                shipmentType = ixnoTo.shipmentType,
                                packageId = ixnoTo.id
                            )
                        )
                    )
                },
                { reorderDetail.setValue(StatusResult(Status.ERROR, it)) }
            )
        )
    }

    /**
     * The superclass step runs first; the BossPack flag and the subscription are then refreshed on
     * each finished load.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()
        loadBossPackActive()
        requestSubscription()
    }

    fun getReorderDetail(): LiveData<StatusResult<ReorderDetail>> = reorderDetail
    fun getSubscriptionStatus(): LiveData<Subscription> = subscriptionStatus
    fun getIsSubscribed() = isSubscribed

    /**
     * Reuses the stored filter without isQueryChange, so pageNumber keeps advancing instead of
     * resetting.
     */
    fun loadNextPage() {
        if (hasNextPage)
            loadShipmentHistories(shipmentFilter)
    }

    /**
     * The request always sends the shipmentFilter argument as KEYWORD, but it is stored for
     * loadNextPage only when isQueryChange is true.
     */
    fun loadShipmentHistories(
        shipmentFilter: ShipmentFilter = ShipmentFilter(),
        isQueryChange: Boolean = false
    ) {
        if (isQueryChange) {
            pageNumber = 1
            this.shipmentFilter = shipmentFilter
        }

        // The page is captured here, while the checks in the callback read pageNumber again when
        // the response arrives.
        val query = pageNumber
        airWayBills.setValue(StatusResult(Status.LOADING))
        addDisposable(
            isUserLoggedUseCase
                .execute()
                .flatMap {
                    // it is the logged-in flag; guests get an empty page with Pagination(0, 0, 0)
                    // and no request is sent.
                    if (it) {
                        getShipmentHistoriesUseCase.execute(
                            mapOf(
                                "PAGE" to query,
                                "PAGE_SIZE" to 15,
                                "KEYWORD" to shipmentFilter
                            )
                        )
                    } else {
                        // Guests get an empty page without a request
                        Single.just(
                            AirwayBillsData(
                                Pagination(0, 0, 0),
                                emptyList()
                            )
                        )
                    }
                }
                .subscribe(
                    {
                        when {
                            // An empty first page, including every guest result, is reported as an
                            // EmptyListException error. An empty later page is still a SUCCESS
                            // with an empty list, and pageNumber stays the same.
                            it.data.isEmpty() && pageNumber == 1 -> airWayBills.setValue(
                                StatusResult(
                                    Status.ERROR,
                                    EmptyListException()
                                )
                            )
                            else -> {
                                // For example, a first page of 15 items whose pagination reports a
                                // next page sets hasNextPage true and pageNumber 2, so
                                // loadNextPage then asks for page 2.
                                pageLimit = it.pagination.intervalDay ?: 60
                                hasNextPage = it.pagination.hasNextPage()
                                if (it.data.isNotEmpty()) pageNumber++
                                airWayBills.setValue(StatusResult(Status.SUCCESS, it.data))
                            }
                        }
                    },
                    { airWayBills.setValue(StatusResult(Status.ERROR, it)) }
                )
        )
    }

    fun requestSubscription() {
        // Unlike the other loads, no LOADING state is posted first; only the delivered
        // Subscription is set.
        addDisposable(observeSingle(getSubscriptionUseCase.execute()) {
            subscriptionStatus.setValue(it)
        })
    }

    fun setIsSubscribed(isSubscribed: Boolean) {
        this.isSubscribed = isSubscribed
    }

    /**
     * Guests get an empty list posted as SUCCESS, not an EmptyListException as in
     * loadShipmentHistories.
     */
    fun loadCancelledShipmentList() {
        shipmentHistories.setValue(StatusResult(Status.LOADING))
        addDisposable(
            isUserLoggedUseCase.execute().flatMap {
                if (it) getCancelledShipmentUseCase.execute() else Single.just(emptyList())
            }.asPageLoadEventSource().subscribe(
                { shipmentHistories.setValue(StatusResult(Status.SUCCESS, it)) },
                { shipmentHistories.setValue(StatusResult(Status.ERROR, it)) }
            )
        )
    }

    /**
     * Uses the same GROUP_ID key as loadReorderCancelledShipment, but only returns the detail and
     * pairs it with no flag.
     */
    fun loadCancelledShipmentDetail(cancelledGroupId: String) {
        cancelledShipmentDetail.setValue(StatusResult(Status.LOADING))

        addDisposable(
            getCancelledShipmentDetailUseCase
                .execute(
                    mapOf(
                        "GROUP_ID" to cancelledGroupId
                    )
                )
                .subscribe(
                    {
                        cancelledShipmentDetail.setValue(
                            StatusResult(
                                Status.SUCCESS,
                                it
                            )
                        )
                    },
                    {
                        cancelledShipmentDetail.setValue(
                            StatusResult(
                                Status.ERROR,
                                it
                            )
                        )
                    }
                )
        )
    }

    fun getCancelledShipmentDetail(): LiveData<StatusResult<CancelledShipmentDetail>> = cancelledShipmentDetail
    fun getShipmentHistories(): LiveData<StatusResult<List<CancelledShipment>>> = shipmentHistories
    /**
     * Returns the last stored intervalDay value, or 60 before any non-empty-first-page response.
     */
    fun getPageLimit() = pageLimit

    /**
     * Posts no status; a failure sets the flag to false, so reorder details then keep ONEPACK.
     */
    fun loadBossPackActive() {
        addDisposable(
            getIsBossPackActiveUseCase.execute()
                .subscribe(
                    {
                        this.isBossPackActive = it
                    },
                    {
                        this.isBossPackActive = false
                    }
                )
        )
    }

    companion object
}
