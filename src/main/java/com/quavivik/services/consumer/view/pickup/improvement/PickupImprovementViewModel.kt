/*
 * Coordinates a pickup booking: it holds the sender origin, route, schedule, payment flags and
 * booster amount, and delegates every per-shipment field and the sender name, phone and note to
 * the shared shipmentViewModel. From that state it builds the tariff parameters, draft, edit,
 * create and form-link requests. Checkout readiness comes from loadCheckoutData, which zips three
 * Observables whose emitters are captured when the zip subscribes and are later fed by
 * loadOngoingShipments, loadMultiplePickupStatus and loadOutstandingPayment, so loadCheckoutData
 * has to subscribe first; setupViewModelData calls them in that order. Tariff checks are
 * serialized by an in-flight flag and a pending flag, so a call that arrives mid-flight causes one
 * re-run with fresh data. Results reach the screens through SingleLiveEvent holders exposed as
 * LiveData.
 */
package com.quavivik.services.consumer.view.pickup.improvement

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.config.entity.HeaderContent
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.data.preference.entity.DraftSenderData
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.SaveSenderDataRequest
import com.quavivik.services.consumer.data.shipment.entity.TimeSlotPickupRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.config.entity.WordingCodToggle
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.RouteType
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.PickupPosData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverLabel
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.common.exceptions.EmbargoAddressException
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.extensions.getValueFromSquareBracket
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp as subscribeSilently
import com.quavivik.services.consumer.view.common.extensions.findFirstValidSectionWithLeastOneChar as toShortAddress
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailPageType
import com.quavivik.services.consumer.view.shipment.exceptions.OngoingShipmentException
import app.config.ConfigFlagUseCase
import app.home.preference.RemoveDraftUseCase
import app.home.preference.SaveDraftShipmentUseCase
import app.util.orFalse
import app.util.orZero
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.payment.usecase.GetAllPaymentsUseCase
import app.content.AutoAssignPosInfo
import app.content.BossPackTimeLimit
import app.content.DisabledProductType
import app.content.DynamicPickupSchedule
import app.content.FavoriteCodNeedToKnow
import app.content.FlatRateMessage
import app.content.LinkFormCashbackTNC as LinkFormCashbackTnc
import app.content.NeedToKnow as NeedToKnowItem
import app.content.ShipmentNeedToKnowLists as NeedToKnowList
import app.content.PickupBoosterBadgeInfo as PickupInfo
import app.content.PickupSchedule
import pickupentity.PickupTip
import app.content.Subscription as SubscriptionPlan
import app.content.SummaryProductInfo
import app.content.WarningPromoWeekend
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteSuggestionQuery
import app.usecase.routes.RouteByIdQuery
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteKeywordSearchQuery
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.RouteCheckUseCase
import shipment.usecase.SaveSenderDataUseCase
import app.tariff.usecase.GetTariffListUseCase
import app.util2.ScheduleUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Screen-level state for the pickup flow; all shipment data lives in shipmentViewModel, which this
 * class reads and overwrites through replaceCurrentShipment and replaceShipments after each
 * change.
 */
class PickupImprovementViewModel(
    private val checkTariffUseCase: GetTariffListUseCase,
    private val getRouteByIdUseCase: RouteByIdQuery,
    private val saveDraftShipmentDataUseCase: SaveDraftShipmentUseCase,
    private val deleteDraftShipmentDataUseCase: RemoveDraftUseCase,
    private val saveSenderDataUseCase: SaveSenderDataUseCase,
    private val getOngoingShipmentsUseCase: GetShipmentsUseCase,
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getMultiplePickupStatusUseCase: ConfigFlagUseCase,
    private val getOriginSearchUseCase: RouteSuggestionQuery,
    private val getDestinationRoutesUseCase: RouteCatalogQuery,
    private val checkIsFlatRateRouteUseCase: RouteCheckUseCase,
    private val getOriginSearchRoutesUseCase: RouteByAreaQuery,
    private val getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery,
    private val shipmentViewModel: ShipmentViewModel
) : BaseViewModel() {

    /**
     * Only the value true turns on flat-rate lookups and the flat-rate flags; null and false both
     * leave them off.
     */
    var flatRateCheckEnabled: Boolean? = null
    var flatRateMessage: FlatRateMessage? = null
    var consigneeFormItem: ConsigneeFormItem? = null
    var consigneeFormItemRequest: ConsigneeFormItemRequest? = null
    var wordingCodToggle: WordingCodToggle? = null
    var linkFormCashbackTnc: LinkFormCashbackTnc? = null
    /**
     * With anything but true, today and tomorrow simply use availableSchedules; with true, each
     * day uses either the dynamic schedule or an empty list, depending on that day's disabled
     * flag.
     */
    var isSameDayBlocked: Boolean? = null
    var estimatedDuration: Int? = null
        private set
    var isDraftRestored: Boolean = false
    var isReorderFromCancelShipment: Boolean = false
    /**
     * Set by triggerCheckTariff and consumed once by refreshProductType, which clears it before
     * re-deriving the product type from the new tariff weight.
     */
    private var isWeightCheckPending: Boolean = false
    var isPickupPosEnabled: Boolean? = null
    var isSenderLocationSet: Boolean = false
    var estimatedWeight: Double? = null
    var isReorderMode: Boolean = false
    var autoAssignPosInfo: AutoAssignPosInfo? = null
    var warningPromoWeekend: WarningPromoWeekend? = null
    var origin: Place? = null
    var latLng: LatLng? = null
    var selectedPlace: Place? = null
    var pickupPosData: PickupPosData? = null
    var destination: Place? = null
    /**
     * Restored from the draft's agentId by applyDraftShipment.
     */
    var scheduleId: Long? = null
    var selectedRoute: Route? = null
    var isDraftDismissed: Boolean = false
    /**
     * The pickup booster tip chosen on the summary, in rupiah; 0 means no booster.
     */
    var pickupBoosterAmount: Double = 0.0
    var destinationRoute: Route? = null
    var draftShipmentData: DraftShipmentData? = null
    var isNewShipmentAdded: Boolean = false
    /**
     * Makes setupViewModelData load only once per view model unless a create-shipment run forces a
     * reload.
     */
    private var isLoadingStarted = false
    var isSummaryVisible: Boolean = false
    var paymentMethod: MasterPaymentMethod? = null
    var isPromoApplied: Boolean = false
    var usePoint: Boolean = false
    var account: Account? = null
    var useVoucher: Boolean = false
    var isInsuranceInfoShown: Boolean = false
    /**
     * The JvmName annotations give Java callers isRetryFlagEnabled and setRetryFlagEnabled in
     * place of the default accessor names.
     */
    @get:JvmName("isRetryFlagEnabled") @set:JvmName("setRetryFlagEnabled")
    var isRetryEnabled: Boolean = false
    var isPickupInfoShown: Boolean = false
    var headerContent: HeaderContent? = null
    var isEstimatedEnabled: Boolean? = null
    /**
     * Fallback slot list used whenever the same-day block is off, and in setSelectedSchedule when
     * a passed day list is empty or missing.
     */
    var availableSchedules: List<PickupSchedule>? = null
    var pickupInfo: PickupInfo? = null
    /**
     * Buffer in minutes before a slot. When it is null, checkSchedule and setSelectedSchedule use
     * 60, getScheduleOptions adds 0, and chooseFirstSchedule returns false without choosing.
     */
    var timeLimitMinutes: Int? = null
    var pickupTips: List<PickupTip>? = null
    /**
     * Holds the pickup booster amount copied from a reorder, an edit or a draft; it is stored in
     * drafts and sent as pickupBoosterAmount in edit requests, and in create requests only through
     * getDeliveryEstimate.
     */
    var estimatedWeightValue: Double = 0.0
        private set
    var selectedSchedule: PickupSchedule? = null
    /**
     * Only the second element is read here: it decides subscription coverage and is passed into
     * each shipment's create request.
     */
    var subscriptionPairValue: Pair<SubscriptionPlan, SubscriptionMe>? = null
    var disabledProductTypes: List<DisabledProductType>? = null
    /**
     * Picks tomorrow over today in the disabled-product checks, in getDefaultScheduleTime and in
     * buildTimeSlotRequest.
     */
    var isTodaySchedule: Boolean = false
    /**
     * When true, processBookingNewShipment reports the booking as handled, so checkTariff never
     * sends a request.
     */
    var isDropoffOnly: Boolean = false
    var dateTimeNow: DateTimeNow? = null
    var isSenderSubmitted: Boolean = false
    var isOverseasEnabled: Boolean? = null
    var needToKnowLists: NeedToKnowList? = null
    /**
     * True from the start of a tariff request until its success or error handler runs.
     */
    var isTariffCheckInProgress: Boolean = false
        private set
    var isCodSupported: Boolean? = null
    var bossPackTimeLimit: BossPackTimeLimit? = null
    /**
     * When true, edit data turns ONEPACK shipments into BOSSPACK; when false, BOSSPACK into
     * ONEPACK; when null, nothing is converted.
     */
    var isBossPackRequested: Boolean? = null
    /**
     * Together with hasPendingTariffRequest this lets only one tariff request run; a call made
     * meanwhile only sets the pending flag.
     */
    private var isTariffRequestInFlight: Boolean = false
    private var hasPendingTariffRequest: Boolean = false
    var summaryProductInfos: List<SummaryProductInfo>? = null
    var needToKnowItems: List<NeedToKnowItem>? = null
    var isInterPackEligible: Boolean? = null
    var isInterPackSelected: Boolean? = null
    var favoriteCodNeedToKnow: FavoriteCodNeedToKnow? = null
    var pickupNote: String? = null
    /**
     * Minimum keyword length for a landmark search, from the config.
     */
    var minChar: Int? = null
    /**
     * True until the first chosen place has been tracked; the location screen clears it.
     */
    var firstPlaceHandled: Boolean = true
    /**
     * Set by loadCheckoutData from the ongoing pickup check.
     */
    private var isOngoingShipmentFound: Boolean = false
    /**
     * True for a user who is not logged in; saved data is then neither offered nor stored.
     */
    var isGuestMode: Boolean = false
    /**
     * Whether the receiver address field offers the map picker; null until the config has loaded.
     */
    var mapsEnabled: Boolean? = null
    /**
     * Set by the receiver step right before it opens the map picker for the receiver's location,
     * and cleared when the receiver step resumes.
     */
    private var isReceiverMapEdit: Boolean = false

    /**
     * saveSenderData treats DEFAULT and EDIT_SENDER_FROM_SUMMARY as pages that save silently;
     * every other value reports progress through saveSenderLiveData.
     */
    var pageType: PickupSenderDetailPageType = PickupSenderDetailPageType.DEFAULT
    /**
     * Origin route name used when selectedRoute is null, in tariff parameters, flat-rate checks
     * and sender requests; setOriginRoute and the consignee-form setters write it.
     */
    var originName: String = String()
        private set
    /**
     * Section index handed to toShortAddress when a short place name is cut out of a full sender
     * address.
     */
    var originSegmentIndex: Int = 3
    var isScheduleAvailable: Boolean = true
    var isOriginEditable: Boolean = true
    var isSenderEditable: Boolean = true
    /**
     * One entry per consignee form request, holding its first shipment type as text, or "null"
     * when that shipment or its type is missing.
     */
    var destinationStatuses: List<String> = emptyList()
        private set
    /**
     * Source of the day slots and the today/tomorrow disabled flags used by every schedule method.
     */
    var dynamicPickupSchedule: DynamicPickupSchedule = DynamicPickupSchedule()
    /**
     * When empty, getTariffWeightDefaultId returns null no matter which pickup point is set.
     */
    var pickupPosList: List<PickupPosData> = emptyList()

    // Evaluated once while the view model is built, before any origin is set
    val isOriginLocationEmpty: Boolean =
        origin?.latitude.orZero() == 0.0 && origin?.longitude.orZero() == 0.0

    /**
     * Each holder is a SingleLiveEvent, so an emitted status is delivered once and is not replayed
     * to an observer that subscribes later.
     */
    private val checkTariffLiveData = SingleLiveEvent<StatusResult<Unit>>()
    private val saveSenderLiveData = SingleLiveEvent<StatusResult<Unit>>()
    private val checkoutLiveData = SingleLiveEvent<StatusResult<Unit>>()
    private val validationLiveData = SingleLiveEvent<StatusResult<Unit>>()
    /**
     * Shared by searchOrigin and searchDestination, so an observer sees the latest result of
     * whichever search finished last.
     */
    private val routeLiveData = SingleLiveEvent<StatusResult<Route?>>()
    private val shipmentDetailLiveData = SingleLiveEvent<StatusResult<EditShipmentDetail>>()

    /**
     * Assigned only when loadCheckoutData's zip subscribes to its sources; a loader that completes
     * before then reads an uninitialized lateinit property and throws.
     */
    private lateinit var ongoingShipmentEmitter: ObservableEmitter<Boolean>
    private lateinit var outstandingPaymentEmitter: ObservableEmitter<Boolean>
    private lateinit var multiplePickupStatusEmitter: ObservableEmitter<Boolean>

    /**
     * Only buildTimeSlotRequest appends to it, one "true" or "false" entry per call.
     */
    private val debugLog = ArrayList<String>()

    /**
     * A jumbo pack in any shipment takes precedence and returns "14:00"; otherwise an active
     * boss-pack limit returns its timeLimit; otherwise null, which callers read as no cutoff.
     */
    fun getSelectedTimeSlot(): String? {
        if (shipmentViewModel.getShipmentList().any { it.packageData.isJumboPack }) {
            return "14:00"
        }
        if (shipmentViewModel.hasBossPack() && bossPackTimeLimit?.isTimeLimitActive == true) {
            return bossPackTimeLimit?.timeLimit
        }
        return null
    }

    /**
     * No time slot is sent when a pickup point is chosen, since that pickup type is "now". The
     * third argument asks for tomorrow's slots when the today flag is off. If that day has no
     * slots the result is null; otherwise a missing selected schedule yields limit 0 and empty
     * start and end strings.
     */
    fun buildTimeSlotRequest(): TimeSlotPickupRequest? {
        if (pickupPosData != null) return null
        val dateToCheck = dateTimeNow?.localTime ?: Date()
        val hasTimeSlots = ScheduleUtils.getDaySchedule(
            dateToCheck,
            dynamicPickupSchedule,
            !isTodaySchedule
        ).isNotEmpty()
        debugLog.add(hasTimeSlots.toString())
        return if (hasTimeSlots) {
            TimeSlotPickupRequest(
                dynamicPickupSchedule.dynamicPickupId,
                selectedSchedule?.pickupTimeLimit.orZero(),
                selectedSchedule?.start ?: "",
                selectedSchedule?.end ?: ""
            )
        } else {
            null
        }
    }

    /**
     * The new shipment gets weight 1.0, which matches the default weight getTariffWeight sends
     * when no real weight is set.
     */
    fun addEmptyShipment() {
        isNewShipmentAdded = true
        shipmentViewModel.addShipment(
            ShipmentData().copy(packageData = PackageData(weight = 1.0))
        )
    }

    /**
     * Example: with isSameDayBlocked null the result is availableSchedules; with true and
     * isDisabledToday true it is an empty list; with true and today enabled it is the dynamic
     * schedule for the date. The computed list is thrown away in the first two cases.
     */
    fun getTodaySchedules(date: DateTimeNow): List<PickupSchedule>? {
        val schedules = ScheduleUtils.getDaySchedule(
            date.localTime,
            dynamicPickupSchedule,
            false
        )
        return if (isSameDayBlocked != true || dynamicPickupSchedule.isDisabledToday) {
            if (isSameDayBlocked == true && dynamicPickupSchedule.isDisabledToday) emptyList() else availableSchedules
        } else {
            schedules
        }
    }

    /**
     * Same three-way choice as getTodaySchedules, using isDisabledTomorrow and asking
     * ScheduleUtils for the next day's slots.
     */
    fun getTomorrowSchedules(date: DateTimeNow): List<PickupSchedule>? {
        val schedules = ScheduleUtils.getDaySchedule(
            date.localTime,
            dynamicPickupSchedule,
            true
        )
        return if (isSameDayBlocked != true || dynamicPickupSchedule.isDisabledTomorrow) {
            if (isSameDayBlocked == true && dynamicPickupSchedule.isDisabledTomorrow) emptyList() else availableSchedules
        } else {
            schedules
        }
    }

    /**
     * True only when a pickup schedule is selected and every shipment's product type is not
     * disabled for the selected day. An empty shipment list gives true, and a product type missing from the
     * disabled list counts as enabled.
     */
    fun isDisabledTodayOrTomorrowSchedule(): Boolean {
        return shipmentViewModel.getShipmentList().all {
            val productType = disabledProductTypes
                ?.firstOrNull { type -> type.productType == it.packageData.productType }
            val isDisabled = if (isTodaySchedule) {
                productType?.disabledToday == true
            } else {
                productType?.disabledTomorrow == true
            }
            selectedSchedule != null && !isDisabled
        }
    }

    /**
     * The origin key is the selected route's tariff element or, without a route, originName. A
     * failed lookup counts as not flat rate, and both outcomes end in SUCCESS, so the tariff flow
     * cannot end in an error at this step.
     */
    fun checkFlatRateRoute(shipmentData: ShipmentData) {
        checkIsFlatRateRouteUseCase.setRoute(
            selectedRoute?.tariffApiElement ?: originName,
            shipmentData.receiverData.route
        )
        addDisposable(
            checkIsFlatRateRouteUseCase.execute()
                .subscribe(
                    {
                        shipmentViewModel.setFlatRateState(it)
                        checkTariffLiveData.setValue(StatusResult(Status.SUCCESS))
                    }, {
                        shipmentViewModel.setFlatRateState(false)
                        checkTariffLiveData.setValue(StatusResult(Status.SUCCESS))
                    }
                )
        )
    }

    /**
     * Feeds the second zip source of loadCheckoutData; an error here fails the whole checkout
     * readiness result.
     */
    fun loadMultiplePickupStatus() {
        addDisposable(
            getMultiplePickupStatusUseCase.execute()
                .subscribe(
                    { isStatusActive ->
                        multiplePickupStatusEmitter.onNext(isStatusActive)
                    },
                    { error ->
                        multiplePickupStatusEmitter.onError(error)
                    }
                )
        )
    }

    /**
     * Prefers the sender phone already entered, then the account phone, then an empty string.
     */
    fun getSenderPhoneNumber(): String {
        return shipmentViewModel.getSenderPhone()?.value
            ?: account?.phoneNumber?.value
            ?: ""
    }

    /**
     * Without tariffs there is no price to pick a product type from, so nothing changes. The type
     * is re-derived from the first tariff's chargeable weight when it is unset, when it is disabled
     * for the chosen day, or when a weight-triggered refresh is pending.
     */
    fun refreshProductType(item: ShipmentData) {
        if (item.listTariff.isEmpty()) {
            return
        }
        val disabledTypes = disabledProductTypes ?: emptyList()
        // A null product type, or a true result from isProductTypeAvailable, forces the product
        // type to be chosen again.
        val isProductTypeDisabled = item.isProductTypeAvailable(disabledTypes, isTodaySchedule)
        val shouldUpdate = item.packageData.productType == null || isProductTypeDisabled
        val isScheduleDisabled = isDisabledProductType(disabledTypes, item)
        if (shouldUpdate || isScheduleDisabled || isWeightCheckPending) {
            // Cleared before the update, so a single weight-triggered refresh re-derives the type
            // only once.
            isWeightCheckPending = false
            // The first tariff's chargeable weight picks which tariff types are offered; the
            // recommended type is then chosen while skipping types disabled for the selected day.
            val weight = item.listTariff.first().chargableWeight
            item.selectRecommendedProductType(shipmentViewModel.getTariffTypesForWeight(weight), disabledTypes, isTodaySchedule)
            // The item is a copy, so it has to be written back before other readers see the new
            // product type.
            shipmentViewModel.replaceCurrentShipment(item)
        }
    }

    /**
     * loadCheckoutData subscribes first because it captures the three emitters the other loaders
     * push into. A second call returns at once unless onCreateShipmentProcess is true, in which
     * case loadCheckoutData subscribes again and takes over the emitters.
     */
    fun setupViewModelData(onCreateShipmentProcess: Boolean = false) {
        if (isLoadingStarted && !onCreateShipmentProcess) {
            return
        }
        isLoadingStarted = true
        loadCheckoutData()
        loadOngoingShipments()
        loadMultiplePickupStatus()
        loadOutstandingPayment()
    }

    /**
     * An embargo error keeps the current tariffs unless the destination changed; every other error
     * clears them. A weight error also marks the package weight invalid before the shipment is
     * written back and the error is published.
     */
    fun onCheckTariffError(isChangeDestination: Boolean, it: Throwable, item: ShipmentData) {
        isTariffCheckInProgress = false
        if (isChangeDestination || it !is EmbargoAddressException) {
            item.listTariff = emptyList()
        }
        if (it is CheckTariffWeightException) {
            item.packageData.isWeightInvalid = true
        }
        shipmentViewModel.replaceCurrentShipment(item)
        checkTariffLiveData.setValue(StatusResult(Status.ERROR, it))
    }

    /**
     * Works on a copy of the current shipment; useSubscription is forced to false when
     * isSubscriptionCovered returns true for the goods value and COD flag, and kept as it was
     * otherwise.
     */
    fun checkTariff(isChangeDestination: Boolean = false, isReceiverPage: Boolean = false) {
        val shipmentData = shipmentViewModel.getShipment().copy()
        val packageData = shipmentData.packageData
        val item = shipmentData.copy(
            packageData = packageData.copy(
                useSubscription = if (isSubscriptionCovered(packageData.goodsValue, packageData.isCod)) {
                    false
                } else {
                    packageData.useSubscription
                }
            )
        )
        // Dropoff-only mode, an empty destination route or a request already in flight stop here
        // without sending anything.
        if (processBookingNewShipment(item)) {
            return
        }
        // Tariffs are cleared before the request, so a stale list cannot drive product-type
        // selection while the new one loads.
        item.listTariff = emptyList()
        checkTariffLiveData.setValue(StatusResult(Status.LOADING))
        isTariffRequestInFlight = true
        isTariffCheckInProgress = true
        addDisposable(
            checkTariffUseCase.execute(getCheckTariffParams(isReceiverPage, item))
                .subscribe(
                    { tariffList ->
                        isTariffRequestInFlight = false
                        // Example: request A is running when a second checkTariff call sets the
                        // pending flag; A's result is dropped and checkTariff runs again with
                        // default arguments, rereading the latest shipment from shipmentViewModel.
                        if (hasPendingTariffRequest) {
                            // A newer request came in while this one was running
                            hasPendingTariffRequest = false
                            checkTariff()
                        } else {
                            onCheckTariffSuccess(item, tariffList, isReceiverPage)
                        }
                    }, {
                        isTariffRequestInFlight = false
                        // Errors are handled like successes: a pending call wins, and this error
                        // is then never shown.
                        if (hasPendingTariffRequest) {
                            hasPendingTariffRequest = false
                            checkTariff()
                        } else {
                            onCheckTariffError(isChangeDestination, it, item)
                        }
                    }
                )
        )
    }

    /**
     * The shipment is written back before the empty check, so the screen holds the empty tariff
     * list when the embargo error arrives. Product type is refreshed only off the receiver page,
     * where tariffs were priced with real dimensions.
     */
    fun onCheckTariffSuccess(item: ShipmentData, tariffList: List<Tariff>, isReceiverPage: Boolean) {
        isTariffCheckInProgress = false
        item.listTariff = tariffList
        item.packageData.isWeightInvalid = false
        item.packageData.isFlatRate = isFlatRateApplicable()
        if (!isReceiverPage) {
            refreshProductType(item)
        }
        shipmentViewModel.replaceCurrentShipment(item)
        if (tariffList.isEmpty()) {
            checkTariffLiveData.setValue(StatusResult(Status.ERROR, EmbargoAddressException()))
            return
        }
        // When a flat-rate lookup runs, that lookup emits the final SUCCESS; otherwise SUCCESS is
        // emitted here.
        if (flatRateCheckEnabled == true && (isReceiverPage || item.packageData.isFlatRate == null)) {
            checkFlatRateRoute(item)
        } else {
            checkTariffLiveData.setValue(StatusResult(Status.SUCCESS))
        }
    }

    /**
     * Pushes true into the first zip source when any ongoing shipment is a plain pickup or a COD
     * pickup; a load error fails checkout readiness.
     */
    fun loadOngoingShipments() {
        addDisposable(
            getOngoingShipmentsUseCase.execute()
                .subscribe(
                    { shipments ->

                        val senderStatusPickupShipment = shipments.find {
                            it.shipmentType == ShipmentType.PICKUP
                        }
                        val senderStatusPickupCodShipment = shipments.find {
                            it.shipmentType == ShipmentType.PICKUP_COD
                        }

                        ongoingShipmentEmitter.onNext(
                            senderStatusPickupShipment != null ||
                                senderStatusPickupCodShipment != null
                        )
                    },
                    { error ->
                        ongoingShipmentEmitter.onError(error)
                    }
                )
        )
    }

    /**
     * True for an empty list, because all holds vacuously.
     */
    fun isAllShipmentsCodOrDfod(): Boolean {
        return shipmentViewModel.getShipmentList().all {
            it.packageData.isCod || it.packageData.isDfod
        }
    }

    /**
     * The origin route is looked up asynchronously and callback runs only after that lookup. The
     * place id is "0" and its name is the short form of the sender address.
     */
    fun setViewModelDataByReorder(data: ReorderDetail, callback: () -> Unit) {
        isReorderMode = false
        selectedRoute = null
        setOriginRoute(data.origin, callback)
        pageType = PickupSenderDetailPageType.DEFAULT
        shipmentViewModel.setSenderName(data.sender.name)
        shipmentViewModel.setSenderPhone(data.sender.phone)
        origin = Place(
            "0",
            data.sender.address.toShortAddress(originSegmentIndex, null),
            data.sender.address,
            String(),
            data.latitude,
            data.longitude,
            Date()
        )
        shipmentViewModel.setAddressNote(data.sender.notes)
        estimatedWeightValue = data.pickupBoosterAmount.toDouble()
        val shipmentData = data.buildShipmentData(null, isUsingReorder = isReorderFromCancelShipment)
        val packageData = shipmentData.packageData
        packageData.isDfod = data.isDfod
        // COD is true only for a PICKUP_COD order that is not DFOD, so DFOD and COD never both end
        // up true here.
        packageData.isCod = data.shipmentType == ShipmentType.PICKUP_COD && !data.isDfod
        // Goods and COD values are truncated to Long, for example 15000.9 becomes 15000.
        packageData.goodsValue = data.goodsValue.toLong()
        packageData.codValue = data.codValue.toLong()
        // COD shipments always get returns enabled; for the others the flag is left as
        // buildShipmentData set it.
        if (packageData.isCod) {
            packageData.isReturnEnabled = true
        }
        shipmentViewModel.replaceCurrentShipment(shipmentData)
    }

    /**
     * A reorder from a cancelled shipment is stored as the last edit detail and does not reload
     * destination routes; a true edit is stored as the edit detail and reloads routes without
     * touching shipmentDetailLiveData.
     */
    fun setViewModelDataByEditShipment(
        data: EditShipmentDetail,
        isReorderFromCancelShipment: Boolean = false,
        schedule: Pair<List<PickupSchedule>, List<PickupSchedule>>? = null,
        callback: () -> Unit
    ) {
        if (isReorderFromCancelShipment) {
            shipmentViewModel.setLastEditShipmentDetail(data)
        } else {
            shipmentViewModel.setEditShipmentDetail(data)
        }
        val shipmentList = data.shipmentDetail
        estimatedWeightValue = data.pickupBoosterAmount.toDouble()
        // Switching product type empties that shipment's tariffs, so the next tariff check prices
        // the new type from scratch.
        shipmentList.forEach { item ->
            val isOnePack = item.packageData.productType == TariffProductType.ONEPACK
            val isBossPack = item.packageData.productType == TariffProductType.BOSSPACK
            if (isBossPackRequested == true && isOnePack) {
                item.packageData.productType = TariffProductType.BOSSPACK
                item.listTariff = emptyList()
            } else if (isBossPackRequested == false && isBossPack) {
                item.packageData.productType = TariffProductType.ONEPACK
                item.listTariff = emptyList()
            }
        }
        shipmentViewModel.replaceShipments(shipmentList)
        setOriginRoute(data.detailSender.origin, callback)
        if (!isReorderFromCancelShipment) {
            loadDestinationRoutes(null, false)
        }
        val senderDetail = data.detailSender
        shipmentViewModel.setSenderName(senderDetail.fullName)
        shipmentViewModel.setSenderPhone(senderDetail.phoneNumber)
        // Example: address "Jl. Mawar 5, Kota [near gate]" gives note "near gate" (through
        // getValueFromSquareBracket), place name "Jl. Mawar 5" and place address "Jl. Mawar 5,
        // Kota " with its trailing space.
        shipmentViewModel.setAddressNote(senderDetail.address.getValueFromSquareBracket())
        origin = Place(
            String(),
            senderDetail.address.split(",").first(),
            senderDetail.address.split("[").first(),
            String(),
            senderDetail.latitude,
            senderDetail.longitude,
            Date()
        )
        // Runs after the origin setup; it changes nothing when the detail carries no dispatch
        // time.
        setSelectedSchedule(schedule, data)
    }

    /**
     * Restores origin, route, agent id and booster amount from the draft, then hands the shipments
     * and sender fields to shipmentViewModel.loadDraft.
     */
    fun applyDraftShipment(draft: DraftShipmentData) {
        isDraftRestored = false
        pageType = PickupSenderDetailPageType.DEFAULT
        origin = draft.senderData.place
        selectedRoute = draft.senderData.route
        scheduleId = draft.senderData.agentId
        estimatedWeightValue = draft.pickupBoosterAmount
        shipmentViewModel.loadDraft(draft)
    }

    /**
     * Clears only the origin and route here; the sender name, phone and note in shipmentViewModel
     * go only when shouldClearCurrentState is true.
     */
    fun resetOrigin(shouldClearCurrentState: Boolean) {
        origin = null
        selectedRoute = null
        if (shouldClearCurrentState) {
            shipmentViewModel.clearCurrentSenderData()
        }
    }

    fun getCheckoutLiveData(): LiveData<StatusResult<Unit>> {
        return checkoutLiveData
    }

    /**
     * True when the flat-rate lookup marked the selected shipment.
     */
    fun hasFlatRateDestination(): Boolean {
        return shipmentViewModel.isFlatRateShipment()
    }

    /**
     * The place id is "0", the short name comes from toShortAddress with the default section, and
     * missing coordinates become 0.0, which isOriginEmpty treats as no location.
     */
    fun setViewModelDataByConsigneeFormItem(consigneeFormItem: ConsigneeFormItem, originRoute: Route?) {
        pageType = PickupSenderDetailPageType.DEFAULT
        origin = Place(
            "0",
            consigneeFormItem.senderAddress?.toShortAddress(featureName = null) ?: "",
            consigneeFormItem.senderAddress ?: "",
            String(),
            consigneeFormItem.latitude.orZero(),
            consigneeFormItem.longitude.orZero(),
            Date()
        )
        originName = consigneeFormItem.origin ?: ""
        selectedRoute = originRoute
        shipmentViewModel.applyConsigneeForm(consigneeFormItem)
    }

    /**
     * Zip emits only after each source has sent a value, and the combiner checks two rules: an
     * ongoing pickup without multiple-pickup support throws OngoingShipmentException first, and
     * only then an outstanding payment with any non-COD, non-DFOD shipment throws
     * ShopOrShipmentInvalidException. A thrown exception or a source error reaches the error
     * branch.
     */
    fun loadCheckoutData() {
        checkoutLiveData.setValue(StatusResult(Status.LOADING))
        // Each source is fed later by its loader through the emitter captured here
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> {
                    ongoingShipmentEmitter = it
                },
                Observable.create<Boolean> {
                    multiplePickupStatusEmitter = it
                },
                Observable.create<Boolean> {
                    outstandingPaymentEmitter = it
                },
                { haveOngoingShipment: Boolean, multiplePickupStatus: Boolean, haveOutstandingPayment: Boolean ->
                    isOngoingShipmentFound = haveOngoingShipment
                    if (haveOngoingShipment && !multiplePickupStatus) {
                        throw OngoingShipmentException()
                    }
                    if (haveOutstandingPayment && !isAllShipmentsCodOrDfod()) {
                        throw ShopOrShipmentInvalidException()
                    }
                }
            ).subscribe(
                {
                    checkoutLiveData.setValue(StatusResult(Status.SUCCESS, it))
                },
                {
                    checkoutLiveData.setValue(StatusResult(Status.ERROR, it))
                }
            )
        )
    }

    /**
     * Only index 0 or less (the default is -1) writes the sender name, phone, origin, note and
     * route, so in a batch only the first request sets the sender. Every call overwrites the given
     * shipment's package and receiver fields from the request's first shipment.
     */
    fun setViewModelDataByConsigneeFormRequest(
        consigneeFormItemRequest: ConsigneeFormItemRequest,
        shipmentData: ShipmentData,
        originRoute: Route?,
        index: Int = -1
    ) {
        val detailShipment = consigneeFormItemRequest.detailShipment?.firstOrNull()
        pageType = PickupSenderDetailPageType.DEFAULT
        if (index <= 0) {
            shipmentViewModel.setSenderName(consigneeFormItemRequest.detailSender.fullname)
            shipmentViewModel.setSenderPhone(
                consigneeFormItemRequest.detailSender.phoneNumber
            )
            origin = Place(
                "0",
                consigneeFormItemRequest.detailSender.address?.toShortAddress(featureName = null) ?: "",
                consigneeFormItemRequest.detailSender.address ?: "",
                String(),
                consigneeFormItemRequest.detailSender.latitude.orZero(),
                consigneeFormItemRequest.detailSender.longitude.orZero(),
                Date()
            )
            originName = consigneeFormItemRequest.detailSender.origin ?: ""
            shipmentViewModel.setAddressNote(consigneeFormItemRequest.detailSender.note)
            selectedRoute = originRoute
        }
        // DFOD wins over COD: a request flagged as both is stored as DFOD only.
        val isCod = if (consigneeFormItemRequest.isDFOD) false else consigneeFormItemRequest.isCod
        // A drop shipper needs both a non-empty name and a non-null phone.
        val isDropshipper = !detailShipment?.dropShipper?.name.isNullOrEmpty() &&
            detailShipment?.dropShipper?.phoneNumber != null
        // An unknown or missing label falls back to RUMAH.
        val receiverLabel = ReceiverLabel.values().firstOrNull { it.value == detailShipment?.label }
            ?: ReceiverLabel.RUMAH

        val packageData = shipmentData.packageData
        packageData.isCod = isCod
        packageData.goodsValue = detailShipment?.goodsValue.orZero()
        // The COD value is copied from the goods value, not read from a separate field.
        packageData.codValue = detailShipment?.goodsValue.orZero()
        packageData.length = detailShipment?.length.orZero()
        packageData.width = detailShipment?.width.orZero()
        packageData.height = detailShipment?.height.orZero()
        packageData.isInsured = detailShipment?.isInsurance ?: false
        packageData.weight = detailShipment?.grossWeight.orZero()
        packageData.categoryId = consigneeFormItemRequest.shipmentCategory.categoryId.orZero()
        packageData.categoryName = consigneeFormItemRequest.shipmentCategory.categoryName ?: ""
        packageData.isFragile = detailShipment?.isFragile.orFalse()
        // Dimensions count as used when any of length, width or height is above zero.
        packageData.useDimension = detailShipment?.length.orZero() > 0.0 ||
            detailShipment?.width.orZero() > 0.0 ||
            detailShipment?.height.orZero() > 0.0
        packageData.productType = detailShipment?.productType
        packageData.dropShipperName = detailShipment?.dropShipper?.name ?: ""
        packageData.dropShipperPhone = detailShipment?.dropShipper?.phoneNumber ?: PhoneNumber(String())
        packageData.isDropShipper = isDropshipper
        packageData.quantity = detailShipment?.pieces.orZero()
        packageData.isDfod = consigneeFormItemRequest.isDFOD
        packageData.receiverLabel = receiverLabel.value

        val receiverData = shipmentData.receiverData
        receiverData.name = detailShipment?.recipientName ?: ""
        // A missing recipient phone keeps the phone already on the shipment, while the other
        // receiver fields fall back to empty strings.
        receiverData.phone = detailShipment?.recipientPhoneNumber ?: receiverData.phone
        receiverData.route = detailShipment?.destination ?: ""
        receiverData.address = detailShipment?.address ?: ""
        receiverData.receiverLabel = receiverLabel
        receiverData.optionalAddress = detailShipment?.referencePoint ?: ""
        shipmentViewModel.replaceCurrentShipment(shipmentData)
    }

    /**
     * Pushes true into the third zip source when any payment is a pickup payment; a load error
     * fails checkout readiness.
     */
    fun loadOutstandingPayment() {
        addDisposable(
            getOutstandingPaymentUseCase.execute()
                .subscribe(
                    { payments ->
                        val hasOutstandingPayment = payments.any {
                            it.isPickupPayment()
                        }

                        outstandingPaymentEmitter.onNext(hasOutstandingPayment)
                    },
                    { error ->
                        outstandingPaymentEmitter.onError(error)
                    }
                )
        )
    }

    /**
     * Rebuilds the whole shipment list from the form responses. The first request's origin is
     * matched case-insensitively against the route tariff elements, and that route, or null, is
     * given to every request. An empty request list makes first() throw inside flatMap, so no
     * SUCCESS is published.
     */
    fun setViewModelDataByProcessConsigneeFormResponse(
        consigneeFormItemRequests: List<ConsigneeFormItemRequest>,
        originRoutes: List<Route>
    ) {
        validationLiveData.setValue(StatusResult(Status.LOADING))
        val single = Single.just(originRoutes)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .flatMap { routes ->
                val senderOrigin = consigneeFormItemRequests.first().detailSender.origin?.uppercase()
                val route = routes.firstOrNull { item ->
                    item.tariffApiElement.uppercase() == senderOrigin
                }
                shipmentViewModel.clearShipments()
                // Each shipment is appended with weight 1.0 and its response id before being
                // filled, so getShipment(i) returns the one just added.
                consigneeFormItemRequests.forEachIndexed { i, request ->
                    shipmentViewModel.addShipment(
                        ShipmentData().copy(
                            packageData = PackageData(weight = 1.0),
                            consigneeFormResponseId = request.consigneeFormResponseId
                        )
                    )
                    setViewModelDataByConsigneeFormRequest(request, shipmentViewModel.getShipment(i), route, i)
                }
                // Selection is reset to the first shipment after the batch has been filled.
                shipmentViewModel.setSelectedIndex(0)
                destinationStatuses = consigneeFormItemRequests.map { item ->
                    item.detailShipment?.firstOrNull()?.shipmentType.toString()
                }
                Single.just(Unit)
            }
        addDisposable(
            single.subscribeOnSuccess {
                validationLiveData.setValue(StatusResult(Status.SUCCESS))
            }
        )
    }

    /**
     * False when no disabled list is set. Otherwise true when any distinct product type in use is
     * listed as disabled for the given day; types missing from the list are ignored.
     */
    fun hasAvailableProductType(isTodaySchedule: Boolean): Boolean {
        if (disabledProductTypes.isNullOrEmpty())
            return false

        val productTypes = shipmentViewModel.getShipmentList().map { it.packageData.productType }.distinct()
            .mapNotNull { productType -> disabledProductTypes?.find { disabledProductType -> disabledProductType.productType == productType } }.toList()
        if (productTypes.isNotEmpty()) {
            return productTypes.any { (if (isTodaySchedule) it.disabledToday else it.disabledTomorrow) == true }
        }
        return false
    }

    /**
     * Each boolean is true only when the selected method's type matches that payment type, so at
     * most one method flag is set, and all are false when no method is chosen. Arguments are
     * positional and must keep the constructor's order; the fifth and sixth are fixed at 0 and
     * false.
     */
    fun getPaymentMethodRequest(): PaymentChargeRequest.PaymentMethodRequest {
        return PaymentChargeRequest.PaymentMethodRequest(
            paymentMethod?.type == PaymentMethodType.MIDTRANS.type,
            paymentMethod?.type == PaymentMethodType.DANA.type,
            usePoint,
            paymentMethod?.type == PaymentMethodType.GOPAY.type,
            0L,
            false,
            paymentMethod?.type == PaymentMethodType.SHOPEEPAY.type,
            paymentMethod?.type == PaymentMethodType.BCA_VA.type,
            paymentMethod?.type == PaymentMethodType.PERMATA_VA.type,
            paymentMethod?.type == PaymentMethodType.OTHER_VA.type,
            paymentMethod?.type == PaymentMethodType.OVO.type,
            useVoucher
        )
    }

    /**
     * The sender fields go to shipmentViewModel first; the route is then fetched by id and
     * callback runs only when that fetch succeeds.
     */
    fun setViewModelDataBySenderData(
        data: SenderData,
        callback: () -> Unit = {}
    ) {
        shipmentViewModel.applySenderData(data)

        origin = Place(
            "0",
            data.address.toShortAddress(originSegmentIndex, null),
            data.address,
            data.city,
            data.latitude,
            data.longitude,
            Date()
        )

        getSelectedRouteById(data.routeId, callback)
    }

    /**
     * False when no subscription is set.
     */
    fun isSubscriptionCovered(goodValue: Long, isCod: Boolean): Boolean {
        return subscriptionPairValue?.second?.canCoverGoodValue(goodValue, isCod).orFalse()
    }

    /**
     * The booster amount is included only when the estimation flag is exactly true; otherwise 0.0
     * is sent.
     */
    fun getDeliveryEstimate(): Double {
        return if (isEstimatedEnabled == true) {
            estimatedWeightValue
        } else {
            0.0
        }
    }

    /**
     * && binds tighter than ||: the origin is empty when no route is selected or when both
     * coordinates are zero. Example: a route with latitude 0.0 and longitude 106.8 is not empty.
     */
    fun isOriginEmpty(): Boolean {
        val latitude = origin?.latitude.orZero()
        val longitude = origin?.longitude.orZero()
        return selectedRoute == null || latitude == 0.0 && longitude == 0.0
    }

    /**
     * Uses the same draft key that saveDraftShipment writes; a failure is ignored.
     */
    fun deleteDraftShipment() {
        addDisposable(
            deleteDraftShipmentDataUseCase.execute(
                mapOf("KEY_OF_DRAFT" to "KEY_DRAFT_SHIPMENT_PICKUP")
            ).subscribeSilently()
        )
    }

    /**
     * True only when the same-day block is on and both today and tomorrow are disabled;
     * getScheduleOptions then offers no slots at all.
     */
    fun isSameDayBlockedAll() =
        isSameDayBlocked == true &&
            dynamicPickupSchedule.isDisabledToday &&
            dynamicPickupSchedule.isDisabledTomorrow

    /**
     * Requires both the config flag and a shipment that the lookup marked as flat rate.
     */
    fun isFlatRateRoute(): Boolean {
        return flatRateCheckEnabled == true && hasFlatRateDestination()
    }

    /**
     * True means the booking is handled here and no tariff request should be sent. Only the
     * in-flight case records anything, setting the pending flag so the running request re-triggers
     * checkTariff when it ends.
     */
    fun processBookingNewShipment(shipmentData: ShipmentData): Boolean {
        return if (isDropoffOnly) {
            true
        } else if (shipmentData.receiverData.route.isEmpty()) {
            true
        } else if (isTariffRequestInFlight) {
            hasPendingTariffRequest = true
            true
        } else {
            false
        }
    }

    /**
     * The receiver routes are always updated on success; the live data is touched only when
     * shouldUpdateLiveData is true, and a load error is then published as ERROR.
     */
    fun loadDestinationRoutes(shipmentDetail: EditShipmentDetail?, shouldUpdateLiveData: Boolean = true) {
        if (shouldUpdateLiveData) {
            shipmentDetailLiveData.setValue(StatusResult(Status.LOADING))
        }
        addDisposable(
            getDestinationRoutesUseCase.execute()
                .subscribe(
                    { listRoute ->
                        shipmentViewModel.updateReceiverRoutes(listRoute)
                        if (shouldUpdateLiveData) {
                            // A re-order's own detail (null here) opens the flow too.
                            shipmentDetailLiveData.setValue(shipmentDetail?.let { StatusResult(Status.SUCCESS, it) } ?: StatusResult(Status.SUCCESS))
                        }
                    }, {
                        if (shouldUpdateLiveData) {
                            shipmentDetailLiveData.setValue(StatusResult(Status.ERROR, it))
                        }
                    }
                )
        )
    }

    fun hasOngoingShipment(): Boolean = isOngoingShipmentFound

    fun setEditMode(isEdit: Boolean) {
        isReceiverMapEdit = isEdit
    }

    fun hasPendingEdit(): Boolean = isReceiverMapEdit

    /**
     * Returns the same flag as hasPendingEdit.
     */
    fun isPickupFlow(): Boolean = isReceiverMapEdit

    /**
     * Returns firstPlaceHandled, which stays true until the location screen clears it.
     */
    fun shouldRefreshSender(): Boolean = firstPlaceHandled

    /**
     * A draft is offered only while one is loaded and the user has not dismissed it.
     */
    fun shouldShowDraft(): Boolean {
        return draftShipmentData != null && !isDraftDismissed
    }

    /**
     * A product type missing from the list counts as enabled; a listed one is checked against the
     * today or tomorrow flag.
     */
    fun isDisabledProductType(disabledProductType: List<DisabledProductType>, item: ShipmentData): Boolean {
        val productType = disabledProductType.firstOrNull { it.productType == item.packageData.productType }
        return if (productType != null) {
            if (isTodaySchedule) productType.disabledToday == true else productType.disabledTomorrow == true
        } else {
            false
        }
    }

    fun isEstimationActive(): Boolean {
        return isEstimatedEnabled == true
    }

    /**
     * Always false while a shipment is being edited, even on a flat-rate route.
     */
    fun isFlatRateApplicable(): Boolean {
        return flatRateCheckEnabled == true && hasFlatRateDestination() &&
            shipmentViewModel.getEditShipmentDetail() == null
    }

    /**
     * On resume, a non-flat-rate goods value of 50000 or more switches insurance on. A null
     * weight flag leaves the pending refresh unchanged.
     */
    fun triggerCheckTariff(checkTariffTriggeredByWeight: Boolean? = null, triggeredByResume: Boolean = false) {
        if (triggeredByResume && !shipmentViewModel.isFlatRateShipment() &&
            shipmentViewModel.getCurrentPackage().goodsValue >= 50000L
        ) {
            shipmentViewModel.setInsurance(true) {}
        }
        // A non-null flag overwrites the pending weight refresh, so passing false cancels one that
        // was set earlier.
        if (checkTariffTriggeredByWeight != null) {
            isWeightCheckPending = checkTariffTriggeredByWeight
        }
        checkTariff()
    }

    /**
     * False without a selected schedule or a current time. Example: startHour 13, endHour 15,
     * limit 60 gives a calendar of 13:15 minus 60, that is 12:15 today; at 12:30 a today schedule
     * fails. With slot "14:00" the slot calendar is 13:00, and 12:15 before 13:00 gives true. With
     * no slot the schedule passes.
     */
    fun checkSchedule(): Boolean {
        val schedule = selectedSchedule ?: return false
        val currentDate = dateTimeNow?.localTime ?: return false
        val limitMinutes = timeLimitMinutes ?: 60
        val scheduleCal = Calendar.getInstance()
        scheduleCal.set(Calendar.HOUR_OF_DAY, schedule.startHour)
        scheduleCal.set(Calendar.MINUTE, schedule.endHour)
        scheduleCal.add(Calendar.MINUTE, -limitMinutes)
        if (currentDate.after(scheduleCal.time) && isTodaySchedule) {
            return false
        }
        val selectedSlot = getSelectedTimeSlot()
        if (selectedSlot.isNullOrEmpty()) {
            return true
        }
        val slotCal = Calendar.getInstance()
        // A slot part that is not a number becomes 0, so "x:30" is read as 00:30.
        slotCal.set(Calendar.HOUR_OF_DAY, selectedSlot.split(":").first().toIntOrNull().orZero())
        slotCal.set(Calendar.MINUTE, selectedSlot.split(":").last().toIntOrNull().orZero())
        slotCal.add(Calendar.MINUTE, -limitMinutes)
        return scheduleCal.before(slotCal)
    }

    fun getShipmentDetailLiveData(): LiveData<StatusResult<EditShipmentDetail>> {
        return shipmentDetailLiveData
    }

    /**
     * Null until both a route and an origin are set; the remaining fields fall back to empty
     * strings and empty phone numbers.
     */
    fun buildDraftSenderData(): DraftSenderData? {
        val route = selectedRoute ?: return null
        val place = origin ?: return null

        return DraftSenderData(
            shipmentViewModel.getSenderName() ?: "",
            shipmentViewModel.getSenderPhone() ?: PhoneNumber(String()),
            place,
            shipmentViewModel.getAddressNote() ?: "",
            LatLng(
                origin?.latitude.orZero(),
                origin?.longitude.orZero()
            ),
            route,
            false,
            String(),
            PhoneNumber(String()),
            getTariffWeightDefaultId()
        )
    }

    /**
     * Example: origin "Kebayoran Baru, Jakarta Selatan" searches with SUB_ADMIN "Kebayoran Baru"
     * and ADMIN "Jakarta Selatan"; an origin without ", " sends the same text for all three keys.
     * A case-insensitive match on the tariff element wins; no match or an error falls back to a
     * route with id 0 built from the origin name. Callback runs in every case.
     */
    fun setOriginRoute(origin: String, callback: () -> Unit) {
        originName = origin
        val defaultRoute = Route(
            0L,
            String(),
            String(),
            origin,
            false,
            RouteType.DESTINATION,
            true,
            true,
            null,
            true,
            true,
            true,
            true
        )
        val params = mapOf(
            "KEYWORD" to origin,
            "SUB_ADMIN" to origin.split(", ").first(),
            "ADMIN" to origin.split(", ").last()
        )
        addDisposable(
            getOriginSearchRoutesUseCase.execute(params)
                .subscribe(
                    { listRoute ->
                        val route = listRoute.firstOrNull {
                            it.tariffApiElement.uppercase() == origin.uppercase()
                        }
                        selectedRoute = route ?: defaultRoute
                        callback.invoke()
                    }, {
                        selectedRoute = defaultRoute
                        callback.invoke()
                    }
                )
        )
    }

    /**
     * The booking id is empty when no edit detail is set. The address is sent as "address[note]"
     * with no spaces, and the booster amount is sent whatever the estimation flag says.
     */
    fun getEditShipmentRequest(): EditShipmentRequest {
        val editShipmentDetail = shipmentViewModel.getEditShipmentDetail()
        val bookingId = editShipmentDetail?.groupId ?: ""
        val shipmentCount = shipmentViewModel.getShipmentCount()

        val senderDetailRequest = EditShipmentRequest.EditShipmentSenderDetailRequest(
            StringBuilder().append(origin?.address ?: "").append('[')
                .append(shipmentViewModel.getAddressNote() ?: "").append(']').toString(),
            getDefaultScheduleTime(),
            shipmentViewModel.getSenderName() ?: "",
            origin?.latitude,
            origin?.longitude,
            String(),
            selectedRoute?.tariffApiElement ?: "",
            shipmentViewModel.getSenderPhone()?.value ?: "",
            if (pickupPosData != null) "now" else "schedule",
            TimeZone.getDefault().id,
            shipmentViewModel.getSenderPhone()?.phoneCode?.id.orZero(),
            buildTimeSlotRequest(),
            pickupPosData?.agentId,
            origin?.countryCode,
            origin?.country,
            origin?.adminArea,
            origin?.subAdminArea,
            origin?.locality,
            origin?.villageName,
            origin?.address,
            origin?.types?.split(","),
            origin?.id
        )

        val returnDetailRequest = EditShipmentRequest.EditShipmentReturnDetailRequest(
            StringBuilder().append(origin?.address ?: "").append('[')
                .append(shipmentViewModel.getAddressNote() ?: "").append(']').toString(),
            shipmentViewModel.getSenderName() ?: "",
            shipmentViewModel.getSenderPhone()?.internationalNumber ?: "",
            selectedRoute?.tariffApiElement ?: ""
        )

        val shipmentRequests = shipmentViewModel.getShipmentList().map {
            it.toEditShipmentRequest()
        }

        return EditShipmentRequest(
            bookingId,
            shipmentCount,
            senderDetailRequest,
            shipmentRequests,
            returnDetailRequest,
            pickupBoosterAmount = estimatedWeightValue.toInt()
        )
    }

    /**
     * Default and edit-from-summary pages save in the background and ignore failures; other pages
     * publish loading, success or error through saveSenderLiveData.
     */
    fun saveSenderData(isCounter: Boolean) {
        val isDefaultPage = pageType == PickupSenderDetailPageType.DEFAULT ||
            pageType == PickupSenderDetailPageType.EDIT_SENDER_FROM_SUMMARY
        val params = mapOf("SAVE_SENDER_DATA_REQUEST" to getSaveSenderDataRequest(isCounter))
        if (isDefaultPage) {
            addDisposable(saveSenderDataUseCase.execute(params).subscribeSilently())
        } else {
            saveSenderLiveData.setValue(StatusResult(Status.LOADING))
            addDisposable(
                saveSenderDataUseCase.execute(params)
                    .subscribe(
                        {
                            saveSenderLiveData.setValue(StatusResult(Status.SUCCESS))
                        }, {
                            saveSenderLiveData.setValue(StatusResult(Status.ERROR, it))
                        }
                    )
            )
        }
    }

    /**
     * Uses the same sender request as a new booking, paired with the package requests built by
     * shipmentViewModel.
     */
    fun getCreateShipmentRequestPair(): Pair<CreateNewShipmentRequest.DetailSenderRequest, List<CreateNewShipmentRequest.DetailPackageRequest>> {
        return Pair(getDetailSenderRequest(), shipmentViewModel.getDetailPackageRequests())
    }

    /**
     * Every shipment is converted with the subscription status; the booster is truncated to Int,
     * for example 2500.9 becomes 2500, and is 0 when estimation is off.
     */
    fun getCreateNewShipmentRequest(appsFlyerId: String): CreateNewShipmentRequest {
        val totalPackage = shipmentViewModel.getTotalQuantity()
        val senderRequest = getDetailSenderRequest()
        val packageRequests = shipmentViewModel.getShipmentList().map {
            it.toCreateShipmentRequest(true, subscriptionPairValue?.second)
        }
        return CreateNewShipmentRequest(
            ShipmentType.PICKUP.value,
            totalPackage,
            senderRequest,
            packageRequests,
            appsflyerId = appsFlyerId,
            pickupBoosterAmount = getDeliveryEstimate().toInt()
        )
    }

    /**
     * A missing route id, phone code or coordinates becomes 0, and missing text becomes an empty
     * string.
     */
    fun getSaveSenderDataRequest(isCounter: Boolean): SaveSenderDataRequest {
        return SaveSenderDataRequest(
            shipmentViewModel.getSenderId(),
            shipmentViewModel.getSenderName() ?: "",
            shipmentViewModel.getSenderPhone()?.value ?: "",
            selectedRoute?.id.orZero(),
            origin?.address ?: "",
            shipmentViewModel.getAddressNote() ?: "",
            origin?.latitude.orZero(),
            origin?.longitude.orZero(),
            isCounter,
            shipmentViewModel.getSenderPhone()?.phoneCode?.id.orZero()
        )
    }

    /**
     * Clears origin and route without touching the stored draft; deleteDraftShipment removes that
     * separately.
     */
    fun clearDraftShipment() {
        isDraftRestored = false
        origin = null
        selectedRoute = null
    }

    /**
     * The receiver page only needs a price for the route, so it sends 1 kg, a 1x1x1 box, no
     * insurance and the "pickup" page type. Elsewhere the real package values go out; a weight of
     * 0 or less becomes 1.0.
     */
    fun getCheckTariffParams(isReceiverPage: Boolean, shipmentData: ShipmentData): Map<String, Any?> {
        val originRouteName = selectedRoute?.tariffApiElement ?: originName
        val packageData = shipmentData.packageData
        val weight = getTariffWeight(isReceiverPage, packageData.weight)
        val length = if (isReceiverPage) 1.0 else packageData.length
        val width = if (isReceiverPage) 1.0 else packageData.width
        val height = if (!isReceiverPage) packageData.height else 1.0
        val hasInsurance = if (isReceiverPage) false else packageData.isInsured
        val pageTypeValue = if (isReceiverPage) "pickup" else shipmentData.getDeliveryType()
        val shipmentType = if (packageData.isCod) ShipmentType.PICKUP_COD.value else ShipmentType.PICKUP.value
        return mapOf(
            "ORIGIN" to originRouteName,
            "DESTINATION" to shipmentData.receiverData.route,
            "WEIGHT" to weight,
            "IS_WOOD_PACKAGE" to false,
            "HAS_INSURANCE" to hasInsurance,
            "GOODS_VALUE" to packageData.goodsValue,
            "COMMODITY" to packageData.categoryName,
            "length" to length,
            "width" to width,
            "height" to height,
            "FROM_CHECK_TARIFF_PAGE" to true,
            "PAGE_TYPE" to pageTypeValue,
            "COD_VALUE" to packageData.codValue,
            "IS_NEW_COD" to true,
            "SHIPMENT_TYPE" to shipmentType,
            "IS_DFOD" to packageData.isDfod
        )
    }

    fun getSaveSenderLiveData(): LiveData<StatusResult<Unit>> {
        return saveSenderLiveData
    }

    /**
     * Drafts are never saved while editing or before an origin and route exist; the save runs in
     * the background and failures are ignored.
     */
    fun saveDraftShipment() {
        if (shipmentViewModel.getEditShipmentDetail() != null) return
        val draft = buildDraftSenderData()
        if (draft != null) {
            val draftData = DraftShipmentData(
                draft,
                null,
                shipmentViewModel.getShipmentList(),
                null,
                estimatedWeightValue
            )
            addDisposable(
                saveDraftShipmentDataUseCase.execute(
                    mapOf(
                        "KEY_OF_DRAFT" to "KEY_DRAFT_SHIPMENT_PICKUP",
                        "DRAFT_SHIPMENT_DATA" to draftData
                    )
                ).subscribeSilently()
            )
        }
    }

    /**
     * Saves a draft right away so the new booster amount survives leaving the screen.
     */
    fun setEstimatedWeightFromDraft(value: Double) {
        estimatedWeightValue = value
        saveDraftShipment()
    }

    fun getCheckTariffLiveData(): LiveData<StatusResult<Unit>> {
        return checkTariffLiveData
    }

    /**
     * Returns two empty lists when both days are blocked, and null when either day's list is null.
     * With an active cutoff slot, tomorrow's slots are filtered against now plus the buffer (0
     * minutes when unset); a null filter result keeps the unfiltered list.
     */
    fun getScheduleOptions(date: DateTimeNow): Pair<List<PickupSchedule>, List<PickupSchedule>>? {
        if (isSameDayBlockedAll()) {
            return Pair(emptyList(), emptyList())
        }
        val todaySchedules = getTodaySchedules(date) ?: return null
        var tomorrowSchedules = getTomorrowSchedules(date) ?: return null

        val timeSlot = getSelectedTimeSlot()
        if (timeSlot != null) {
            val currentCal = Calendar.getInstance()
            currentCal.time = dateTimeNow?.localTime ?: Date()
            currentCal.add(Calendar.MINUTE, timeLimitMinutes.orZero())

            val result = ScheduleUtils.filterSchedulesBeforeLimit(
                tomorrowSchedules,
                currentCal.time,
                timeSlot
            )
            if (result != null) {
                tomorrowSchedules = result
            }
        }
        return Pair(todaySchedules, tomorrowSchedules)
    }

    /**
     * Chooses the first slot after now and the buffer when none is selected yet, so a time the
     * user picked is never overwritten. The first element of the pair is the today flag and the
     * second is the schedule. False, with nothing chosen, while the slots or the buffer are missing.
     */
    fun chooseFirstSchedule(dateTimeNow: DateTimeNow): Boolean {
        val pickupSchedule = getScheduleOptions(dateTimeNow) ?: return false
        val scheduleBuffer = timeLimitMinutes ?: return false
        if (selectedSchedule == null) {
            val startingSchedule = ScheduleUtils.findNextSchedule(
                scheduleBuffer,
                dateTimeNow.localTime,
                pickupSchedule.first,
                pickupSchedule.second,
                getSelectedTimeSlot()
            )
            isTodaySchedule = startingSchedule.first
            selectedSchedule = startingSchedule.second
        }
        return true
    }

    /**
     * A failed search is reported as SUCCESS with a null route, so the observer handles "not
     * found" and "error" the same way.
     */
    fun searchDestination(destination: String) {
        routeLiveData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getDestinationSearchRoutesUseCase.execute(mapOf("KEYWORD" to destination))
                .map { it.firstOrNull() }
                .subscribe(
                    {
                        routeLiveData.setValue(StatusResult(Status.SUCCESS, it))
                    }, {
                        routeLiveData.setValue(StatusResult(Status.SUCCESS, null as Route?))
                    }
                )
        )
    }

    fun getRouteLiveData(): LiveData<StatusResult<Route?>> {
        return routeLiveData
    }

    /**
     * Same behaviour as searchDestination, using the origin search use case and the shared route
     * live data.
     */
    fun searchOrigin(origin: String) {
        routeLiveData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getOriginSearchUseCase.execute(mapOf("KEYWORD" to origin))
                .map { it.firstOrNull() }
                .subscribe(
                    {
                        routeLiveData.setValue(StatusResult(Status.SUCCESS, it))
                    }, {
                        routeLiveData.setValue(StatusResult(Status.SUCCESS, null as Route?))
                    }
                )
        )
    }

    /**
     * Everything is read from the first shipment, so an empty shipment list throws
     * NoSuchElementException. The COD flag is true for either DFOD or COD, and the sender fields
     * come from a freshly built sender request.
     */
    fun buildCreateFormLinkRequest(): CreateFormLinkRequest {
        val shipments = shipmentViewModel.getShipmentList()

        return CreateFormLinkRequest(
            shipments.first().packageData.categoryId,
            getDetailSenderRequest().fullName,
            getDetailSenderRequest().phoneNumber,
            origin?.address ?: "",
            shipments.first().packageData.goodsValue.toDouble(),
            shipments.first().packageData.quantity,
            shipments.first().packageData.weight,
            shipments.first().packageData.width,
            shipments.first().packageData.height,
            shipments.first().packageData.length,
            getDetailSenderRequest().origin ?: "",
            getDetailSenderRequest().latitude.orZero(),
            getDetailSenderRequest().longitude.orZero(),
            shipments.first().packageData.isDfod || shipments.first().packageData.isCod,
            shipments.first().packageData.isIntrapay,
            shipmentViewModel.getAddressNote(),
            shipments.first().packageData.isDfod
        )
    }

    /**
     * The route and the callback change only on success; failures go through the subscribeSuccess
     * extension.
     */
    fun getSelectedRouteById(id: Long, callback: () -> Unit) {
        addDisposable(
            getRouteByIdUseCase.execute(mapOf("ROUTE_ID" to id))
                .subscribeOnSuccess {
                    selectedRoute = it
                    callback.invoke()
                }
        )
    }

    /**
     * Fixed values: id 0, flag false and a trailing 0; the account id, route id and coordinates
     * fall back to 0 when missing.
     */
    fun getSenderData(): SenderData {
        return SenderData(
            0L,
            account?.id.orZero(),
            shipmentViewModel.getSenderName() ?: "",
            shipmentViewModel.getSenderPhone() ?: PhoneNumber(String()),
            selectedRoute?.id.orZero(),
            selectedRoute?.tariffApiElement ?: "",
            origin?.name ?: "",
            origin?.address ?: "",
            shipmentViewModel.getAddressNote() ?: "",
            origin?.latitude.orZero(),
            origin?.longitude.orZero(),
            false,
            0L
        )
    }

    /**
     * Example: address "Jl. Mawar 5" with note "near gate" becomes "Jl. Mawar 5 [near gate] ",
     * unlike the edit request's form without spaces. The time zone is the device default and the
     * origin route falls back to originName.
     */
    fun getDetailSenderRequest(): CreateNewShipmentRequest.DetailSenderRequest {
        val address = origin?.address ?: ""
        val senderName = shipmentViewModel.getSenderName() ?: ""
        val fullAddress = StringBuilder().append(address).append(" [")
            .append(shipmentViewModel.getAddressNote() ?: "").append("] ").toString()
        val phone = shipmentViewModel.getSenderPhone()?.value ?: ""
        val latitude = origin?.latitude.orZero()
        val longitude = origin?.longitude.orZero()
        val scheduleTime = getDefaultScheduleTime()
        val timeZoneId = Calendar.getInstance().timeZone.id
        val pickupType = if (pickupPosData != null) "now" else "schedule"
        val originRouteName = selectedRoute?.tariffApiElement ?: originName
        return CreateNewShipmentRequest.DetailSenderRequest(
            senderName,
            fullAddress,
            phone,
            latitude,
            longitude,
            String(),
            scheduleTime,
            timeZoneId,
            pickupType,
            originRouteName,
            phoneCodeId = shipmentViewModel.getSenderPhone()?.phoneCode?.id,
            timeSlotPickup = buildTimeSlotRequest(),
            agentId = pickupPosData?.agentId,
            countryCode = origin?.countryCode,
            country = origin?.country,
            province = origin?.adminArea,
            district = origin?.subAdminArea,
            subDistrict = origin?.locality,
            villageName = origin?.villageName,
            fullAddress = origin?.address,
            types = origin?.types?.split(","),
            placeId = origin?.id
        )
    }

    /**
     * Empty when no schedule is chosen. Otherwise the current date, plus one day for a tomorrow
     * schedule, is set to the slot's start hour with minutes and seconds at zero, so a tomorrow
     * slot starting at 9 gives the next day at 09:00:00 with the zone offset.
     */
    fun getDefaultScheduleTime(): String {
        val schedule = selectedSchedule ?: return String()
        val calendar = Calendar.getInstance()
        if (!isTodaySchedule) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        calendar.set(Calendar.HOUR_OF_DAY, schedule.startHour)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return ScheduleUtils.formatDate(calendar.time, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
    }

    /**
     * Nothing changes when the edit detail has no dispatch time. An empty or missing day list
     * falls back to availableSchedules, then to an empty list, before the schedule matching that
     * time is chosen with a default buffer of 60 minutes.
     */
    fun setSelectedSchedule(schedule: Pair<List<PickupSchedule>, List<PickupSchedule>>?, data: EditShipmentDetail) {
        val pickupDate = data.detailSender.dispatchAt ?: return
        val todaySchedules = schedule?.first?.let { if (it.isEmpty()) availableSchedules else it }
            ?: availableSchedules
            ?: emptyList()
        val tomorrowSchedules = schedule?.second?.let { if (it.isEmpty()) availableSchedules else it }
            ?: availableSchedules
            ?: emptyList()
        val selection = ScheduleUtils.findNextScheduleForDate(
            timeLimitMinutes ?: 60,
            dateTimeNow?.localTime ?: Date(),
            todaySchedules,
            tomorrowSchedules,
            getSelectedTimeSlot(),
            pickupDate
        )
        isTodaySchedule = selection.first
        selectedSchedule = selection.second
    }

    /**
     * Null when no pickup points are listed or the feature is off; otherwise the chosen point's
     * agent id, or 0 when none is chosen.
     */
    fun getTariffWeightDefaultId(): Long? {
        val isPickupPosHidden = pickupPosList.isEmpty() || isPickupPosEnabled == false
        return if (isPickupPosHidden) {
            null
        } else {
            pickupPosData?.agentId.orZero()
        }
    }

    fun getValidationLiveData(): LiveData<StatusResult<Unit>> {
        return validationLiveData
    }

    /**
     * Example: on the receiver page, or for weight 0.0 or -2.0, the result is 1.0; weight 3.5 off
     * the receiver page stays 3.5.
     */
    fun getTariffWeight(isReceiverPage: Boolean, weight: Double): Double {
        return if (isReceiverPage || weight <= 0.0) 1.0 else weight
    }

    companion object
}
