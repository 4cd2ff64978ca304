/*
 * Backs the shipment list screen by loading ongoing shipments and pages of air way bills, and by
 * exposing these lists, shipment detail, pickup payment details, reorder detail and subscription
 * as LiveData results. Both list loads check login state first, and a logged-out user gets an
 * empty result without calling a fetch use case. The two loads are tagged as page-load sources 0
 * and 1, so mapEventMap can collapse two empty lists into one EmptyListException. When the base
 * load finishes, onLoadFinished starts several config requests that fill plain fields the view
 * reads. The page and filter fields decide whether an air way bill response replaces the list or
 * extends it, and bossPackActive, set by one of those config requests, changes the product type of
 * reorders.
 */
package com.quavivik.services.consumer.view.shipment.list

import app.domain.voucher.AirwayBillsData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.ui4.ResourceViewModel
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.common.entity.Role
import com.quavivik.services.consumer.domain.config.entity.SlotTimeData
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.membership.MembershipLevelType
import app.config.ConfigBooleanUseCase
import app.config.ConfigFlagUseCase
import app.config.OrderCountConfigQuery
import app.config.PickupInfoQuery
import app.config.PickupStringConfigQuery
import app.config.SlotTimeListQuery
import app.config.SubscriptionUseCase
import app.config.TextConfigQuery
import app.content.PickupBoosterBadgeInfo
import app.content.Subscription
import app.util.orZero
import app.home.preference.IsUserLoggedUseCase
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.ShipmentByIdAndGroup
import shipment.usecase.ShipmentFilterPageUseCase
import app.ui3.NonEmptyListTransformer
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

/**
 * Most use cases are kept as fields for later requests. logoutUseCase goes only to the base class,
 * and the badge-info query is used once, in the initializer of pickupBoosterBadgeInfo.
 */
class ShipmentListViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getOngoingShipmentsUseCase: GetShipmentsUseCase,
    private val getAirWayBillsUseCase: ShipmentFilterPageUseCase,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    private val getMultiplePickupStatusUseCase: ConfigFlagUseCase,
    private val getReorderDetailUseCase: ReorderDetailUseCase,
    private val getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    private val getSameDayTrackingLimitTimeUseCase: TextConfigQuery,
    private val getCrrSrcPageInfoUseCase: SlotTimeListQuery,
    private val getMaximumPickupPlusTimeUseCase: OrderCountConfigQuery,
    getPickupBoosterBadgeInfoUseCase: PickupInfoQuery,
    private val getPickupBoosterLateInfoUseCase: PickupStringConfigQuery,
    private val getSubscriptionUseCase: SubscriptionUseCase
) : ResourceViewModel(logoutUseCase) {

    /**
     * Retry is switched off before the base initial load runs, so the setting is already in place
     * when that load starts.
     */
    override fun onInitialLoad() {
        setRetryEnabled(false)
        super.onInitialLoad()
    }

    private var page = 1
    /**
     * Evaluated once in the property initializer during construction, and never refreshed
     * afterwards.
     */
    val pickupBoosterBadgeInfo: PickupBoosterBadgeInfo? = getPickupBoosterBadgeInfoUseCase.fetchPickupInfoBlocking()

    /**
     * Holds the last filter passed to loadAirWayBills and is null until the first call. While it
     * is non-null, mapEventMap treats ongoing shipments as empty.
     */
    private var filter: ShipmentFilter? = null
    var sameDayTrackingLimitTime: String? = null
    var pickupBoosterLate = false

    private var hasNextPage: Boolean = false
    var multiplePickupStatus: Boolean = false
    private var bossPackActive: Boolean = false
    var maximumPickupPlusTime: Int = 0

    private val shipmentsLiveData = MutableLiveData<StatusResult<List<Shipment>>>()
    private val airWayBillsLiveData = MutableLiveData<StatusResult<List<IxnoTo>>>()
    private val shipmentLiveData = MutableLiveData<StatusResult<Shipment>>()
    private val paymentPickupDetailsLiveData = SingleLiveEvent<List<PaymentPickupDetail>>()
    private val reorderDetailLiveData = SingleLiveEvent<StatusResult<ReorderDetail>>()
    private val subscriptionLiveData = MutableLiveData<Subscription>()

    /**
     * Stays empty until requestSlotTimeData delivers a result.
     */
    var slotTimeData: List<SlotTimeData> = ArrayList()
    var lateInfo: String = ""
        private set
    /**
     * The fallback of 60 applies until an air way bill page arrives, and again whenever that
     * page's pagination has no intervalDay.
     */
    var maxPickupMinutes = 60
        private set

    /**
     * Runs from onLoadFinished, and the flag stays false until the config answers.
     */
    fun requestMultiplePickupStatus() {
        addDisposable(getMultiplePickupStatusUseCase.execute().safeSubscribe {
            multiplePickupStatus = it
        })
    }

    /**
     * Called once a shipment detail has loaded. The mapping sits after observeOn, so it runs on
     * the main thread, and its result feeds both the payment detail event and shipmentLiveData.
     */
    fun fetchPaymentPickupDetail(shipment: Shipment) {
        // Each detail package becomes one PaymentPickupDetail. A shipment with null detailPackage
        // yields an empty list, and SUCCESS is still posted.
        val disposable = Single.just(shipment)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .flatMap { item ->
                Single.just(item.detailPackage?.map { detail ->
                    val account = Account(
                        0L,
                        detail.recipientName.orEmpty(),
                        detail.recipientPhoneNumber?.let { PhoneNumber(it) } ?: PhoneNumber(""),
                        Role.CUSTOMER,
                        "",
                        "",
                        "",
                        false,
                        "",
                        0L,
                        "",
                        "",
                        false,
                        MembershipLevelType.BASIC,
                        "",
                        false,
                        false
                    )
                    // Missing prices count as zero. For example, price 8000 with base 10000 gives
                    // discounted true, and with the base missing (0) no non-negative price counts
                    // as discounted.
                    val basePrice = detail.priceBase.orZero()
                    val price = detail.price.orZero()
                    // The recipient Account is a placeholder with id 0 and default fields, and it
                    // carries only the name and phone (an empty phone when none is given).
                    // ixnoToId falls back to the shipment id when the package has no packageId,
                    // and chargeableWeight goes through toInt, which drops any fractional part.
                    PaymentPickupDetail(
                        price = price,
                        basePrice = basePrice,
                        discounted = price < basePrice,
                        quantity = item.quantity,
                        shipmentId = item.id,
                        ixnoToId = detail.packageId ?: item.id,
                        origin = detail.origin.orEmpty(),
                        destination = detail.destination.orEmpty(),
                        recipientAccount = account,
                        productType = detail.productType,
                        serviceType = TariffServiceType.PACKAGE,
                        shipmentType = item.shipmentType,
                        createdAt = item.createdAt,
                        pickup = item.pickup,
                        deliveryFee = item.deliveryFee,
                        shippingFee = detail.shippingFee.orZero(),
                        commoditySurcharge = detail.commoditySurchargeRate.orZero(),
                        heavyWeightSurcharge = detail.heavyWeightSurchargeRate.orZero(),
                        shippingInsurance = detail.insuranceRate.orZero(),
                        chargeableWeight = detail.grossWeight.orZero().toInt(),
                        isBkdAdjustment = false,
                        isPodOrCodReject = false
                    )
                }.orEmpty())
            }
            .safeSubscribe {
                // The payment detail event is set first, and then the shipment result moves from
                // LOADING to SUCCESS. This is where a requestShipmentDetail call reaches SUCCESS.
                paymentPickupDetailsLiveData.setEvent(it)
                shipmentLiveData.setValue(StatusResult(Status.SUCCESS, shipment))
            }
        addDisposable(disposable)
    }

    /**
     * Replaces the two page-load entries with one EmptyListException under key 0, but only when
     * both are lists and both are empty. With a filter set, the ongoing list counts as empty
     * whatever was loaded, so an empty air way bill list alone triggers the replacement. If either
     * key is missing or holds a non-list value, the cast yields null and the map comes back
     * unchanged.
     */
    override fun mapEventMap(events: Map<Int, Any>): Map<Int, Any> {
        val filteredEvent = events.toMutableMap()
        // Page-load events are keyed 0 for ongoing shipments and 1 for air way bills.
        val ongoingShipments = if (filter != null) {
            emptyList<Shipment>()
        } else events[0] as? List<*>
        val airWayBills = events[1] as? List<*>
        if (ongoingShipments?.isEmpty() == true && airWayBills?.isEmpty() == true) {
            filteredEvent.remove(0)
            filteredEvent.remove(1)
            // Key 1 is dropped so that the single exception at key 0 stands for both sources.
            filteredEvent[0] = EmptyListException()
        }
        return filteredEvent
    }

    /**
     * An error resets lateInfo to an empty string instead of keeping the last value.
     */
    fun requestPickupBoosterLateInfo() {
        addDisposable(getPickupBoosterLateInfoUseCase.execute().subscribe(
            {
                lateInfo = it
            },
            {
                lateInfo = ""
            }
        ))
    }

    /**
     * The config requests start only after the base load completes. Each one fills its field
     * asynchronously, so results may arrive in any order, and each field keeps its default until
     * its own result comes.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()
        requestSubscription()
        requestMultiplePickupStatus()
        requestBossPackActive()
        requestSameDayTrackingLimitTime()
        requestSlotTimeData()
        requestPickupBoosterLateInfo()
        requestMaximumPickupPlusTime()
    }

    /**
     * Posts LOADING first, then either SUCCESS with an adjusted copy or ERROR with the throwable.
     */
    fun requestReorderDetail(ixnoTo: IxnoTo) {
        reorderDetailLiveData.setValue(StatusResult(Status.LOADING))
        val params = mapOf(
            "PACKAGE_ID" to ixnoTo.id,
            "SHIPMENT_TYPE" to ixnoTo.shipmentType
        )
        addDisposable(getReorderDetailUseCase.execute(params).subscribe(
            { reorderDetail ->
                val originalProductType = reorderDetail.productType
                // For example, with bossPackActive true a ONEPACK reorder becomes BOSSPACK. Any
                // other type, or a false flag (including before requestBossPackActive has
                // answered), keeps the original type.
                val updatedProductType = when {
                    bossPackActive && originalProductType == TariffProductType.ONEPACK -> TariffProductType.BOSSPACK
                    else -> originalProductType
                }
                // The copy takes the shipment type and package id from the given IxnoTo,
                // overriding whatever the response carried.
                val detailRef = reorderDetail.copy(
                    productType = updatedProductType,
                    shipmentType = ixnoTo.shipmentType,
                    packageId = ixnoTo.id
                )
                reorderDetailLiveData.setValue(StatusResult(Status.SUCCESS, detailRef))
            },
            {
                reorderDetailLiveData.setValue(StatusResult(Status.ERROR, it))
            }
        ))
    }

    fun requestSameDayTrackingLimitTime() {
        addDisposable(getSameDayTrackingLimitTimeUseCase.execute().safeSubscribe {
            sameDayTrackingLimitTime = it
        })
    }

    /**
     * Subscription is the only config result pushed through LiveData, while the others land in
     * plain fields.
     */
    fun requestSubscription() {
        addDisposable(getSubscriptionUseCase.execute().safeSubscribe {
            subscriptionLiveData.setValue(it)
        })
    }

    fun getAirWayBillsLiveData(): LiveData<StatusResult<List<IxnoTo>>> = airWayBillsLiveData

    fun getShipmentsLiveData(): LiveData<StatusResult<List<Shipment>>> = shipmentsLiveData

    fun getShipmentLiveData(): LiveData<StatusResult<Shipment>> = shipmentLiveData

    fun getPaymentPickupDetailsLiveData(): LiveData<List<PaymentPickupDetail>> = paymentPickupDetailsLiveData

    fun requestSlotTimeData() {
        addDisposable(getCrrSrcPageInfoUseCase.execute().safeSubscribe {
            slotTimeData = it
        })
    }

    fun getSubscriptionLiveData(): LiveData<Subscription> = subscriptionLiveData

    fun getReorderDetailLiveData(): LiveData<StatusResult<ReorderDetail>> = reorderDetailLiveData

    /**
     * An error sets the flag to false, so reorders keep their original product type.
     */
    fun requestBossPackActive() {
        addDisposable(getIsBossPackActiveUseCase.execute().subscribe(
            {
                this@ShipmentListViewModel.bossPackActive = it
            },
            {
                this@ShipmentListViewModel.bossPackActive = false
            }
        ))
    }

    fun requestMaximumPickupPlusTime() {
        addDisposable(getMaximumPickupPlusTimeUseCase.execute().safeSubscribe {
            maximumPickupPlusTime = it
        })
    }

    /**
     * The default argument is a new ShipmentFilter, not null, and refreshShipments passes the
     * stored filter instead.
     */
    fun loadAirWayBills(filterQuery: ShipmentFilter? = ShipmentFilter()) {
        // The current list is captured before LOADING is set below, because that setValue replaces
        // the held result. Later pages are appended to this snapshot.
        val airWayBillsRef = airWayBillsLiveData.value?.data.orEmpty()

        // The page resets to 1 and the new filter is stored, unless a filter is already stored and
        // equals the new one. For example, a first call with ShipmentFilter() stores it at page 1,
        // repeating it with an equal filter keeps the current page, and a different filter
        // restarts at page 1.
        if (!(filter != null && filter == filterQuery)) {
            page = 1
            filter = filterQuery
        }

        airWayBillsLiveData.setValue(StatusResult(Status.LOADING))
        // Login state is checked before each fetch, and the result is tagged as page-load source 1
        // for mapEventMap.
        val disposable = isUserLoggedUseCase.execute()
            .flatMap {
                fetchAirWayBillsPage(filterQuery, it)
            }
            .asPageLoadEventSource(1)
            .subscribe(
                {
                    onAirWayBillsLoaded(airWayBillsRef, it)
                },
                {
                    onAirWayBillsError(it)
                }
            )
        addDisposable(disposable)
    }

    fun requestOngoingShipments() {
        shipmentsLiveData.setValue(StatusResult(Status.LOADING))
        // Tagged as page-load source 0 and passed through NonEmptyListTransformer before reaching
        // the success or error handler.
        val disposable = isUserLoggedUseCase.execute()
            .flatMap { fetchOngoingShipments(it) }
            .asPageLoadEventSource(0)
            .compose(NonEmptyListTransformer())
            .subscribe(
                {
                    onOngoingShipmentsLoaded(it)
                },
                {
                    onShipmentsError(it)
                }
            )
        addDisposable(disposable)
    }

    fun requestShipmentDetail(groupId: String?, shipmentId: String) {
        // A non-blank groupId is sent as SHIPMENT_ID with IS_BY_GROUP_ID true, and a null or blank
        // one falls back to shipmentId with false. For example, groupId "" with shipmentId "S1"
        // sends S1 and false.
        val byGroupId = groupId.isNullOrBlank().not()
        shipmentLiveData.setValue(StatusResult(Status.LOADING))
        val disposable = getShipmentDetailUseCase.execute(
            mapOf(
                "SHIPMENT_ID" to (groupId.takeUnless { it.isNullOrBlank() } ?: shipmentId),
                "IS_BY_GROUP_ID" to byGroupId
            )
        ).subscribe(
            {
                onShipmentDetailLoaded(groupId, it)
            },
            {
                onShipmentDetailError(it)
            }
        )
        addDisposable(disposable)
    }

    private fun onShipmentDetailError(it: Throwable) {
        shipmentLiveData.setValue(StatusResult(Status.ERROR, it))
    }

    /**
     * The groupId is copied into the shipment exactly as passed in, null or blank included, before
     * payment details are built. shipmentLiveData stays LOADING until that step posts SUCCESS.
     */
    private fun onShipmentDetailLoaded(groupId: String?, it: Shipment) {
        fetchPaymentPickupDetail(it.copy(groupId = groupId))
    }

    /**
     * INDOPAKET shipments are removed from the loaded list before it is published.
     */
    private fun onOngoingShipmentsLoaded(it: List<Shipment>) {
        shipmentsLiveData.setValue(StatusResult(Status.SUCCESS,
            it.filterNot { shipment -> shipment.shipmentType == ShipmentType.INDOPAKET }))
    }

    private fun onShipmentsError(it: Throwable) {
        shipmentsLiveData.setValue(StatusResult(Status.ERROR, it))
    }

    /**
     * A logged-out user gets an empty list, and the use case is not called.
     */
    private fun fetchOngoingShipments(isLogged: Boolean) = if (isLogged) {
        getOngoingShipmentsUseCase.execute()
    } else {
        Single.just<List<Shipment>>(emptyList())
    }

    private fun onAirWayBillsError(it: Throwable) {
        airWayBillsLiveData.setValue(StatusResult(Status.ERROR, it))
    }

    private fun onAirWayBillsLoaded(
        airWayBillsRef: List<IxnoTo>?,
        it: AirwayBillsData,
    ) {
        // An empty page, including the logged-out placeholder, is reported as ERROR with
        // EmptyListException rather than as SUCCESS with an empty list.
        if (it.data.isEmpty())
            airWayBillsLiveData.setValue(
                StatusResult(Status.ERROR, EmptyListException()))
        else {
            // Page 1 replaces the list, and any later page is appended to the snapshot taken in
            // loadAirWayBills.
            val airWayBillsList =
                if (page == 1) {
                    it.data
                } else {
                    (airWayBillsRef.orEmpty() + it.data)
                }
            maxPickupMinutes = it.pagination.intervalDay ?: 60
            hasNextPage = it.pagination.hasNextPage()
            // Success uses postValue while the error branch uses setValue, so the success value is
            // delivered on a later main-thread pass.
            airWayBillsLiveData.postValue(StatusResult(Status.SUCCESS, airWayBillsList))
        }
    }

    /**
     * Asks for 200 items per page, with the filter sent as KEYWORD. A logged-out user gets an
     * empty page with zeroed pagination.
     */
    private fun fetchAirWayBillsPage(
        filterQuery: ShipmentFilter?,
        it: Boolean
    ) = if (it) {
        getAirWayBillsUseCase.execute(
            mapOf(
                "PAGE" to page,
                "PER_PAGE" to 200,
                "KEYWORD" to filterQuery,
            )
        )
    } else {
        Single.just(AirwayBillsData(Pagination(0, 0, 0), emptyList()))
    }

    /**
     * Reloads with the stored filter, so the page number is kept once a filter is stored. Before
     * any load the filter is null, so the page resets to 1.
     */
    fun refreshShipments() {
        loadAirWayBills(filter)
    }

    companion object
}
