/*
 * Keeps the state of one same-day pickup order (pickup place and route, sender fields, the list of
 * packages and the chosen payment) and exposes each asynchronous result as LiveData wrapped in
 * StatusResult (LOADING, then SUCCESS or ERROR). The initial load fetches the login state, address
 * filters, route id lists and guest phone info. Every change to the package list re-requests the
 * pickup fee and the bulk tariff. loadCreateShipmentNeeds chains the tariff into balance,
 * payment-method and PIN lookups for the payment step. createShipment or createGuestShipment then
 * builds the request from the fields set earlier, so those fields must be filled first.
 */
package com.quavivik.services.consumer.view.sameday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account2.GetMyAccountUseCase
import app.config.AddressFiltersUseCase
import app.config.BannerUseCase
import app.config.FallbackListConfigQuery
import app.config.DoubleConfigQuery
import app.config.EnabledFlagFetcher
import app.config.FeeConfigQuery
import app.config.GetCreateSameDayOptionsUseCase
import app.config.GetIsSameDayScheduleAvailableUseCase
import app.config.GetPickupScheduleUseCase
import app.config.GetSameDayInsuranceInfoUseCase
import app.config.GetSameDayPackageLimitUseCase
import app.config.GetSimilarityMinPercentageUseCase
import app.config.LongListConfigQuery
import app.config.CheckTariffButtonStateListFetcher
import app.config.PageConfigQuery
import app.config.PinStatusQuery
import app.config.SecondaryConfigQuery
import app.config.GetSameDayTimeLimitUseCase
import app.config.ValueConfigQuery
import app.config.VersionedItemQuery
import app.content.DynamicPickupSchedule
import app.content.GuestPhoneNumberValidInfo
import app.dana.usecase.GetDanaAuthUrlUseCase
import app.dana.usecase.GetDanaBindingUrlUseCase
import app.home.preference.GetRoomChatUseCase
import app.home.preference.GetTncApprovedTimeUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SetTncApprovedTimeUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.payment.usecase.GetGuestShipmentsUseCase
import app.payment.usecase.VerifyPhoneNumberUseCase
import app.tariff.usecase.CheckBulkTariffUseCase
import app.tariff.usecase.GetTariffListUseCase
import app.ui3.RouteMatcher
import app.sameday.SameDayCreateShipmentNeeds
import app.ui3.StatusResult
import app.util.groupPaymentMethods
import app.util.orZero
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.GetAvailableBalanceRequest
import com.quavivik.services.consumer.data.tariff.entity.BulkCheckTariffRequest
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.data.shipment.entity.CreateSameDayShipmentRequest
import app.domain.voucher.SameDayPickupFee
import app.domain.voucher.ShipmentSameDay
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteListLoader
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.map.EmptyAddressException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import place.usecase.GetAllPlaces
import shipment.usecase.CreateSameDayShipmentUseCase
import shipment.usecase.GetAvailableBalanceUseCase
import shipment.usecase.GetSameDayPickupFeeUseCase
import shipment.usecase.GuestShipmentRegisterUseCase
import shipment.usecase.PotentialPointUseCase
import shipment.usecase.ReverseGeocodePlace
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.SavePickUpData
import shipment.usecase.SearchShipmentsRequest
import shipment.usecase.ServerTimeUseCase

/**
 * Holds the same-day order while its screens (location, sender) run inside SameDayActivity, which
 * scopes one instance for all of them. The parameter order follows SameDayViewModelFactory.
 */
class SameDayViewModel(
    private val setSameDayMenuBadgeUseCase: GetRoomChatUseCase,
    private val getSameDayProductButtonUseCase: CheckTariffButtonStateListFetcher,
    private val getSameDayBannerUseCase: BannerUseCase,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val getAddressFiltersUseCase: AddressFiltersUseCase,
    val reverseGeocodePlace: ReverseGeocodePlace,
    private val getOriginSearchRouteUseCase: RouteByAreaQuery,
    private val getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    private val getTitleCaseOriginUseCase: RouteListLoader,
    private val getMiniDanaUseCase: GetDanaAuthUrlUseCase,
    private val getBindingDanaUseCase: GetDanaBindingUrlUseCase,
    private val getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase,
    private val getSameDayPromotionBarUseCase: PageConfigQuery,
    val allPlacesUseCase: GetAllPlaces,
    val doubleConfigQuery: DoubleConfigQuery,
    private val getDateTimeNewUseCase: ServerTimeUseCase,
    private val getDynamicPickupScheduleStateUseCase: EnabledFlagFetcher,
    private val getDynamicPickupScheduleUseCase: RouteTariffUseCase,
    private val getPickUpScheduleUseCase: GetPickupScheduleUseCase,
    private val getSameDayInsuranceInfoUseCase: GetSameDayInsuranceInfoUseCase,
    private val getSameDaySupportedRouteIdsUseCase: LongListConfigQuery,
    private val getSameDayPotentialRouteIdsUseCase: LongListConfigQuery,
    private val checkTariffUseCase: GetTariffListUseCase,
    private val getSameDayTNCUseCase: ValueConfigQuery,
    private val getSameDayTNCWithReceiverDetailsUseCase: SecondaryConfigQuery,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase,
    private val getPotentialPointUseCase: PotentialPointUseCase,
    private val getIsSameDayScheduleAvailableUseCase: GetIsSameDayScheduleAvailableUseCase,
    private val getSameDayTimeLimitUseCase: GetSameDayTimeLimitUseCase,
    private val bulkCheckTariffUseCase: CheckBulkTariffUseCase,
    private val getApplicableBalanceAndPointUseCase: GetAvailableBalanceUseCase,
    private val getPinStatusUseCase: PinStatusQuery,
    private val createPickupSameDayShipmentUseCase: CreateSameDayShipmentUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getSameDayPackageLimitUseCase: GetSameDayPackageLimitUseCase,
    private val getSameDayPickupFeeUseCase: GetSameDayPickupFeeUseCase,
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val pendingPaymentUseCase: VerifyPhoneNumberUseCase,
    private val getHashAndKeyGuestShipmentUseCase: GetGuestShipmentsUseCase,
    private val createGuestShipmentPickupUseCase: GuestShipmentRegisterUseCase,
    private val getGuestPhoneNumberValidInfoUseCase: VersionedItemQuery,
    private val getSameDayUnavailableInfoUseCase: FeeConfigQuery,
    private val getCreateSameDayOptionsUseCase: GetCreateSameDayOptionsUseCase,
    private val getListReceiverDataUseCase: SearchShipmentsRequest,
    private val getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery,
    private val getSameDayWalkThroughUseCase: FallbackListConfigQuery,
    private val savePickUpDataUseCase: SavePickUpData,
    private val getLastSameDayTNCApprovedUseCase: GetTncApprovedTimeUseCase,
    private val putLastSameDayTNCApprovedUseCase: SetTncApprovedTimeUseCase
) : BaseViewModel() {

    /**
     * The pickup point and its route, set by the location screen before it moves on.
     */
    var selectedPlace: Place? = null
    // Its code is the tariff origin in loadBulkTariff and loadCreateShipmentNeeds, its id drives
    // refreshScheduleForRoute, and its tariffApiElement becomes the sender origin. emitAddress
    // sets it together with selectedPlace.
    var selectedRoute: Route? = null

    /**
     * Set once a route outside the supported list is kept after the first choice.
     */
    var isPickupMandatory: Boolean = false

    /**
     * True while no pickup point has been chosen yet.
     */
    val isInitialState: Boolean
        get() = selectedPlace == null

    // Loaded only when loadUserLogged reports a logged-in user. It stays null for guests and
    // becomes null again if the account request fails.
    var account: Account? = null
        private set
    // The sender fields are changed only through setSenderName, setPhoneNumber and
    // setSenderAddressDetail. getDetailSenderRequest reads them when an order is submitted, and
    // the phone number's value is also sent with each bulk tariff request.
    var senderNameValue: String? = null
        private set
    var phoneNumber: PhoneNumber? = null
        private set
    var senderAddressDetail: String? = null
        private set
    // Filled by loadGuestPhoneValidInfo during the initial load, and null until then or after a
    // failed request.
    var guestPhoneValidInfo: GuestPhoneNumberValidInfo? = null
        private set

    /**
     * Keywords stripped from place names before they are matched to routes; empty until loaded.
     */
    var addressFilters: List<String> = emptyList()
        // Written only by loadAddressFilters. A failed request resets it to an empty list, so
        // callers never see null.
        private set

    // Both lists stay null until their config answers, and go back to null if it fails. Callers
    // must therefore tell "not loaded" apart from an empty list.
    private var supportedRouteIds: List<Long>? = null
    private var potentialRouteIds: List<Long>? = null

    // Holds no value until isUserLoggedUseCase answers, and becomes false on error. The pickup
    // screen compares its value with true, so before the answer arrives the user counts as not
    // logged in.
    private val userLogged = MutableLiveData<Boolean>()
    // Written only by refreshScheduleForRoute.
    private val dynamicPickupSchedule = MutableLiveData<StatusResult<DynamicPickupSchedule>>()
    // Written by requestMiniDana and requestBindingDana respectively, each with the string their
    // use case returns.
    private val miniDanaResult = MutableLiveData<StatusResult<String>>()
    private val bindingDanaResult = MutableLiveData<StatusResult<String>>()

    /**
     * True for a logged-in user, false for a guest.
     */
    val sameDayEnabledLiveData: LiveData<Boolean>
        get() = userLogged

    val dynamicPickupScheduleLiveData: LiveData<StatusResult<DynamicPickupSchedule>>
        get() = dynamicPickupSchedule

    val miniDanaLiveData: LiveData<StatusResult<String>>
        get() = miniDanaResult

    val bindingDanaLiveData: LiveData<StatusResult<String>>
        get() = bindingDanaResult

    // The four loads start independently and may finish in any order, so no reader may assume one
    // result is present because another is. The account request is started only from inside
    // loadUserLogged, after a positive answer.
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadUserLogged()
        loadAddressFilters()
        loadRouteIds()
        loadGuestPhoneValidInfo()
    }

    /**
     * The payment chosen in the payment method dialog, with whether balance (DANA) and points
     * (OVO) are used.
     */
    var masterPaymentMethodSelected: MasterPaymentMethod? = null
        // The three payment fields below are changed only through their setters.
        // getPaymentMethodRequest reads them at submit time, so the payment dialog must set them
        // before createShipment or createGuestShipment.
        private set
    var isDanaSelected: Boolean = false
        private set
    var isOvoSelected: Boolean = false
        private set

    // Passing null clears the choice. Every method flag in the payment request then becomes false,
    // while the DANA and OVO balance flags keep their own values.
    fun setMasterPaymentMethodSelected(paymentMethod: MasterPaymentMethod?) {
        masterPaymentMethodSelected = paymentMethod
    }

    fun setDanaSelected(isSelected: Boolean) {
        isDanaSelected = isSelected
    }

    fun setOvoSelected(isSelected: Boolean) {
        isOvoSelected = isSelected
    }

    // Result of createGuestShipment.
    private val guestShipmentResult = MutableLiveData<StatusResult<GuestShipmentCreated>>()

    val guestShipmentLiveData: LiveData<StatusResult<GuestShipmentCreated>>
        get() = guestShipmentResult

    /**
     * The packages of the order, one per receiver, as the receiver dialog hands them over
     * (SameDayReceiverDetailDialog's onButtonClick); the pickup fee follows their count.
     */
    private val shipmentList = MutableLiveData<List<ShipmentData>>(emptyList())
    // Result of loadPickupFee. It has no value until the first non-empty package list is priced.
    private val pickupFee = MutableLiveData<StatusResult<SameDayPickupFee>>()
    // The request currently in flight for the pickup fee, kept so that a newer count can dispose
    // of it.
    private var pickupFeeRequest: Disposable? = null
    // Result of createShipment, the logged-in submission.
    private val sameDayShipmentResult = MutableLiveData<StatusResult<ShipmentSameDay>>()

    val shipmentsLiveData: LiveData<List<ShipmentData>>
        get() = shipmentList

    val pickupFeeLiveData: LiveData<StatusResult<SameDayPickupFee>>
        get() = pickupFee

    val sameDayShipmentLiveData: LiveData<StatusResult<ShipmentSameDay>>
        get() = sameDayShipmentResult

    /**
     * Adds the receiver dialog's package, or replaces the one at [position] when a listed one was
     * edited (ShipmentAdapter's edit action).
     */
    fun saveShipment(shipment: ShipmentData, position: Int? = null) {
        // Works on a copy so the LiveData receives a new list instance. A missing value is treated
        // as an empty list.
        val shipments = shipmentList.value.orEmpty().toMutableList()
        // With three packages, position 1 replaces the second one. Position 7, or a null position,
        // appends a fourth package instead, because only an index inside shipments.indices is
        // replaced.
        if (position != null && position in shipments.indices) shipments[position] = shipment else shipments.add(shipment)
        // The new list is published before the fee and tariff requests start, because both read
        // the package count and contents from shipmentList.
        shipmentList.value = shipments
        loadPickupFee()
        loadBulkTariff()
    }

    // Written only by searchDestinationRoutes, which sets it on every answer: an empty list both
    // when no route matches and when the request fails.
    private val destinationRoutes = MutableLiveData<List<Route>>()
    // Carries no data. Each empty result posts Unit again, so an observer is notified once for
    // every keyword that matches nothing.
    private val destinationNotCovered = MutableLiveData<Unit>()

    /** The receiver dialog's destination suggestions. */
    val destinationRoutesLiveData: LiveData<List<Route>>
        get() = destinationRoutes

    /** Set when a destination keyword matches no route (the receiver dialog's not-covered error). */
    val destinationNotCoveredLiveData: LiveData<Unit>
        get() = destinationNotCovered

    /** The receiver dialog's destination search, from its third character on. */
    fun searchDestinationRoutes(keyword: String) {
        // No LOADING state is posted. Earlier searches are not cancelled, so answers are applied
        // in the order they arrive.
        addDisposable(
            getDestinationSearchRoutesUseCase.execute(mapOf("KEYWORD" to keyword)).subscribe(
                { routes ->
                    destinationRoutes.value = routes
                    // destinationRoutes has already been cleared to the empty list at this point.
                    // A failed request, by contrast, never sets the not-covered signal.
                    if (routes.isEmpty()) destinationNotCovered.value = Unit
                },
                { destinationRoutes.value = emptyList() }
            )
        )
    }

    /** ShipmentAdapter's delete action. */
    fun removeShipment(position: Int) {
        // Drops only the element at position, so [A, B, C] with position 1 becomes [A, C]. A
        // position outside the list leaves the same elements in a new list, and the fee and tariff
        // are still requested again.
        shipmentList.value = shipmentList.value.orEmpty().filterIndexed { index, _ -> index != position }
        loadPickupFee()
        loadBulkTariff()
    }

    /** The same-day pickup fee tier for the number of packages in the order. */
    fun loadPickupFee() {
        // The fee depends only on how many packages there are, not on their contents.
        val quantity = shipmentList.value.orEmpty().size
        // With no packages nothing is requested, and pickupFeeLiveData keeps whatever value it
        // last held.
        if (quantity == 0) return
        pickupFee.value = StatusResult(Status.LOADING)
        // The quantity is stored on the use case before execute runs, so this call must come
        // first.
        getSameDayPickupFeeUseCase.setQuantity(quantity)
        // Only the fee of the latest count is shown: an answer for an earlier count is dropped.
        pickupFeeRequest?.dispose()
        // The subscription is also added to the view model's disposables, so it is released when
        // the view model is cleared as well.
        pickupFeeRequest = getSameDayPickupFeeUseCase.execute().subscribe(
            { pickupFee.value = StatusResult(Status.SUCCESS, it) },
            { pickupFee.value = StatusResult(Status.ERROR, it) }
        ).also { addDisposable(it) }
    }

    // Written by loadBulkTariff, and also by the tariff step of loadCreateShipmentNeeds.
    private val bulkTariff = MutableLiveData<StatusResult<BulkCheckTariff>>()
    // Written only by loadCreateShipmentNeeds.
    private val createShipmentNeeds = MutableLiveData<StatusResult<SameDayCreateShipmentNeeds>>()
    // Holds whatever triple was last passed to setEWalletActivation. Nothing else in this class
    // writes it.
    private val eWalletActivation = MutableLiveData<Triple<Boolean, PaymentMethodType, String?>>()

    /** The price of the order's packages from the picked route (the price section). */
    val bulkTariffLiveData: LiveData<StatusResult<BulkCheckTariff>>
        get() = bulkTariff

    /**
     * What the payment dialog shows: the bulk tariff, both payment-method lists, the balance and
     * points that apply to the bill, and the PIN status.
     */
    val createShipmentNeedsLiveData: LiveData<StatusResult<SameDayCreateShipmentNeeds>>
        get() = createShipmentNeeds

    /** The payment dialog's e-wallet activation result; its retry clears it. */
    val eWalletActivationLiveData: LiveData<Triple<Boolean, PaymentMethodType, String?>>
        get() = eWalletActivation

    // Passing null clears the value, so observers receive null.
    fun setEWalletActivation(activation: Triple<Boolean, PaymentMethodType, String?>?) {
        eWalletActivation.value = activation
    }

    /**
     * Prices the order's packages from the picked route for the price section ("Estimasi Ongkos
     * Kirim"), as its receivers change.
     */
    private fun loadBulkTariff() {
        // Without a picked route or without packages it returns before posting LOADING, so the
        // price section keeps its previous value.
        val origin = selectedRoute?.code ?: return
        val shipments = shipmentList.value.orEmpty()
        if (shipments.isEmpty()) return
        // Packages are numbered from 1, so the first receiver's request carries 1 and the third
        // carries 3.
        val tariffRequests = shipments.mapIndexed { index, shipment ->
            shipment.toCheckTariffRequest(origin, index + 1, isSameDay = true)
        }
        // Requests are not cancelled, so when two quick list changes overlap, the later answer to
        // arrive wins.
        bulkTariff.value = StatusResult(Status.LOADING)
        addDisposable(
            bulkCheckTariffUseCase
                .execute(
                    mapOf(
                        "BULK_CHECK_TARIFF_REQUEST" to
                            BulkCheckTariffRequest(true, phoneNumber?.value.orEmpty(), tariffRequests)
                    )
                )
                .subscribe(
                    { bulkTariff.value = StatusResult(Status.SUCCESS, it) },
                    { bulkTariff.value = StatusResult(Status.ERROR, it) }
                )
        )
    }

    /**
     * Prices the packages from the picked route in one bulk request, then gathers the balance and
     * points that apply to that bill, the payment-method lists and the PIN status for the payment
     * dialog. A package the tariff cannot price fails the whole load.
     */
    fun loadCreateShipmentNeeds() {
        // Unlike loadBulkTariff, a missing route does not stop the load: the request goes out with
        // an empty origin, and an empty package list is sent as well.
        val origin = selectedRoute?.code.orEmpty()
        // Packages are numbered from 1 in the tariff request.
        val tariffRequests = shipmentList.value.orEmpty().mapIndexed { index, shipment ->
            shipment.toCheckTariffRequest(origin, index + 1, isSameDay = true)
        }
        // Both LiveData show LOADING together. bulkTariff settles as soon as the tariff answers,
        // while createShipmentNeeds waits for the whole chain.
        bulkTariff.value = StatusResult(Status.LOADING)
        createShipmentNeeds.value = StatusResult(Status.LOADING)
        addDisposable(
            bulkCheckTariffUseCase
                .execute(
                    mapOf(
                        "BULK_CHECK_TARIFF_REQUEST" to
                            BulkCheckTariffRequest(true, phoneNumber?.value.orEmpty(), tariffRequests)
                    )
                )
                .doOnSuccess { bulkTariff.value = StatusResult(Status.SUCCESS, it) }
                .doOnError { bulkTariff.value = StatusResult(Status.ERROR, it) }
                .flatMap { tariff ->
                    val errorTariff = tariff.tariffItems.firstOrNull { it.error != null }
                    // doOnSuccess has already posted the tariff as SUCCESS at this point. When one
                    // package carries an error, bulkTariffLiveData therefore shows success while
                    // createShipmentNeedsLiveData receives this Throwable as ERROR.
                    if (errorTariff != null) {
                        // The message is the first failing package's error message, and it is null
                        // if that error has none.
                        throw Throwable(errorTariff.error?.message)
                    }
                    // The balance query must be configured before the zip below executes it. For
                    // example, an estimate of 30000 plus a pickup fee of 5000 minus a discount of
                    // 2000 gives an invoice amount of 33000.0. Missing parts count as zero.
                    getApplicableBalanceAndPointUseCase.setRequest(
                        GetAvailableBalanceRequest(
                            detailSender = GetAvailableBalanceRequest.DetailSenderAvailableBalanceRequest(origin),
                            invoiceAmount = (tariff.totalEstimation.orZero() + tariff.pickupFee.orZero() -
                                tariff.pickupFeeDiscount.orZero()).toDouble()
                        )
                    )
                    // The three lookups are combined, and an error from any one of them makes the
                    // whole result ERROR. The grouped payment-method pair is passed to
                    // SameDayCreateShipmentNeeds with its second element before its first.
                    Single.zip(
                        getMasterPaymentMethodUseCase.execute().groupPaymentMethods(),
                        getApplicableBalanceAndPointUseCase.execute(),
                        getPinStatusUseCase.execute()
                    ) { paymentMethods, balanceAndPoint, pinStatus ->
                        SameDayCreateShipmentNeeds(tariff, paymentMethods.second, paymentMethods.first, balanceAndPoint, pinStatus)
                    }
                }
                .subscribe(
                    { createShipmentNeeds.value = StatusResult(Status.SUCCESS, it) },
                    { createShipmentNeeds.value = StatusResult(Status.ERROR, it) }
                )
        )
    }

    // A missing name or phone number becomes an empty string. The address, coordinates and origin
    // stay null when they are unset.
    private fun getDetailSenderRequest() = CreateNewShipmentRequest.DetailSenderRequest(
        fullName = senderNameValue.orEmpty(),
        address = senderAddressDetail,
        phoneNumber = phoneNumber?.internationalNumber.orEmpty(),
        latitude = selectedPlace?.latitude,
        longitude = selectedPlace?.longitude,
        origin = selectedRoute?.tariffApiElement
    )

    // Each package of the current list is converted with the same flag value, in list order.
    private fun getDetailPackageRequests() = shipmentList.value.orEmpty().map { it.toCreateShipmentRequest(true) }

    /**
     * Submits the order of a logged-in user with the PIN the PIN screen returned: the sender, the
     * packages of the receiver dialog and the payment chosen in the payment dialog.
     */
    fun createShipment(pin: String, appsFlyerId: String) {
        // The quantity is the current package count, and the appsFlyerId goes both into the outer
        // request and into the shipment request.
        val request = CreateSameDayShipmentRequest(
            appsFlyerId = appsFlyerId,
            payment = CreateSameDayShipmentRequest.PaymentMethodRequest(getPaymentMethodRequest()),
            createNewShipmentRequest = CreateNewShipmentRequest(
                shipmentType = ShipmentType.PICKUP.value,
                quantity = shipmentList.value.orEmpty().size,
                detailSenderRequest = getDetailSenderRequest(),
                detailPackageRequest = getDetailPackageRequests(),
                appsflyerId = appsFlyerId
            )
        )
        // LOADING is posted before the use case runs, so a screen can block a second submission
        // while it waits.
        sameDayShipmentResult.value = StatusResult(Status.LOADING)
        // The PIN and request are stored on the use case before execute, so this call must come
        // first.
        createPickupSameDayShipmentUseCase.setPinAndRequest(pin, request)
        addDisposable(
            createPickupSameDayShipmentUseCase.execute().subscribe(
                { sameDayShipmentResult.value = StatusResult(Status.SUCCESS, it) },
                { sameDayShipmentResult.value = StatusResult(Status.ERROR, it) }
            )
        )
    }

    /**
     * Submits the order as a guest shipment: the sender from this screen's fields, place and
     * route, the packages of the receiver dialog, and the payment chosen in the payment dialog
     * (balance and points as selected there).
     */
    fun createGuestShipment() {
        // The guest request carries no PIN and no quantity, only the payment, the sender and the
        // list of packages.
        val request = CreateGuestShipmentRequest(
            payment = CreateGuestShipmentRequest.PaymentMethodRequest(getPaymentMethodRequest()),
            detailSender = getDetailSenderRequest(),
            detailShipment = getDetailPackageRequests()
        )
        // Guest submissions report on guestShipmentLiveData, separately from
        // sameDayShipmentLiveData.
        guestShipmentResult.value = StatusResult(Status.LOADING)
        addDisposable(
            createGuestShipmentPickupUseCase.execute(mapOf("CREATE_NEW_SHIPMENT_REQUEST" to request)).subscribe(
                { guestShipmentResult.value = StatusResult(Status.SUCCESS, it) },
                { guestShipmentResult.value = StatusResult(Status.ERROR, it) }
            )
        )
    }

    // At most one method flag is true, the one whose type equals the selected method's. With no
    // selection, every method flag is false.
    private fun getPaymentMethodRequest(): PaymentChargeRequest.PaymentMethodRequest {
        val type = masterPaymentMethodSelected?.method
        // The DANA and OVO balance flags come from isDanaSelected and isOvoSelected, independent
        // of the selected method. The two fixed arguments are always 0L and false here.
        return PaymentChargeRequest.PaymentMethodRequest(
            type == PaymentMethodType.MIDTRANS.type,
            type == PaymentMethodType.DANA.type,
            isDanaSelected,
            type == PaymentMethodType.GOPAY.type,
            0L,
            false,
            type == PaymentMethodType.SHOPEEPAY.type,
            type == PaymentMethodType.BCA_VA.type,
            type == PaymentMethodType.PERMATA_VA.type,
            type == PaymentMethodType.OTHER_VA.type,
            type == PaymentMethodType.OVO.type,
            isOvoSelected
        )
    }

    // The sender setters only store their value. No request starts until a submit or tariff call
    // reads them.
    fun setSenderName(name: String) {
        senderNameValue = name
    }

    fun setPhoneNumber(phone: PhoneNumber) {
        phoneNumber = phone
    }

    fun setSenderAddressDetail(detail: String) {
        senderAddressDetail = detail
    }

    /**
     * Route ids where same-day pickup is served; null until the config has loaded.
     */
    fun loadPinStatus(): List<Long>? = supportedRouteIds

    /**
     * Route ids where same-day pickup is planned; null until the config has loaded.
     */
    fun getPotentialRouteIds(): List<Long>? = potentialRouteIds

    /**
     * Loads the same-day schedule of the selected route. Nothing is requested without a route.
     */
    fun refreshScheduleForRoute() {
        // Without a selected route it returns before posting LOADING, so the schedule LiveData
        // keeps its previous value.
        val routeId = selectedRoute?.id ?: return
        dynamicPickupSchedule.value = StatusResult(Status.LOADING)
        // The route id and product type are stored on the use case before execute, so this order
        // is required.
        getDynamicPickupScheduleUseCase.setRoute(routeId, TariffProductType.SAMEDAY)
        addDisposable(
            getDynamicPickupScheduleUseCase.execute().subscribe(
                { dynamicPickupSchedule.value = StatusResult(Status.SUCCESS, it) },
                { dynamicPickupSchedule.value = StatusResult(Status.ERROR, it) }
            )
        )
    }

    // Posts LOADING, then the string returned by the use case as SUCCESS, or the error as ERROR.
    fun requestMiniDana() {
        miniDanaResult.value = StatusResult(Status.LOADING)
        addDisposable(
            getMiniDanaUseCase.execute().subscribe(
                { miniDanaResult.value = StatusResult(Status.SUCCESS, it) },
                { miniDanaResult.value = StatusResult(Status.ERROR, it) }
            )
        )
    }

    // Follows the same LOADING then SUCCESS or ERROR sequence as requestMiniDana, on
    // bindingDanaLiveData.
    fun requestBindingDana() {
        bindingDanaResult.value = StatusResult(Status.LOADING)
        addDisposable(
            getBindingDanaUseCase.execute().subscribe(
                { bindingDanaResult.value = StatusResult(Status.SUCCESS, it) },
                { bindingDanaResult.value = StatusResult(Status.ERROR, it) }
            )
        )
    }

    /**
     * Looks up the origin routes of the area in data (KEYWORD, SUB_ADMIN, ADMIN). One match is
     * taken as it is; several are ranked by name similarity against keyword and subAdmin. The
     * chosen route and place are stored before the place is emitted; no route ends in
     * EmptyAddressException.
     */
    fun emitAddress(
        data: Map<String, String>,
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place,
        keyword: String,
        subAdmin: String
    ) {
        // The emitter is answered once in both cases: with the place on success, and otherwise
        // with an EmptyAddressException. Any failure, including a network error, is reported as
        // EmptyAddressException.
        addDisposable(
            getOriginSearchRouteUseCase.execute(data)
                .flatMap { routes ->
                    if (routes.size == 1) {
                        // Only a single match skips the similarity check. An empty list goes to
                        // the matcher, which the following lines turn into EmptyAddressException
                        // whenever it returns null.
                        Single.just(routes.first())
                    } else {
                        // The minimum percentage becomes a fraction of what is allowed to differ.
                        // For example, 80 gives (100 - 80) / 100 = 0.2, and 100 gives 0.0.
                        getSimilarityMinPercentageUseCase.execute().map { percentage ->
                            RouteMatcher.findClosestRoute(keyword, subAdmin, routes, (100.0 - percentage) / 100)
                                ?: throw EmptyAddressException(latLng)
                        }
                    }
                }
                .subscribe(
                    { route ->
                        selectedRoute = route
                        // Route and place are both stored before onSuccess. A subscriber reacting
                        // to the emitted place can therefore already read selectedRoute and
                        // isInitialState from this view model.
                        selectedPlace = place
                        emitter.onSuccess(place)
                    },
                    { emitter.onError(EmptyAddressException(latLng)) }
                )
        )
    }

    // The account request starts only after a positive answer. A failure is treated as a guest and
    // loads no account.
    private fun loadUserLogged() {
        addDisposable(
            isUserLoggedUseCase.execute().subscribe(
                { isLogged ->
                    userLogged.value = isLogged
                    if (isLogged) loadAccount()
                },
                { userLogged.value = false }
            )
        )
    }

    // On success the account replaces any earlier value. On failure it is set back to null.
    private fun loadAccount() {
        addDisposable(
            getMyAccountUseCase.execute().subscribe(
                { account = it },
                { account = null }
            )
        )
    }

    // Runs once from onInitialLoad. Its result is available through addressFilters only after the
    // request completes.
    private fun loadAddressFilters() {
        addDisposable(
            getAddressFiltersUseCase.execute().subscribe(
                { addressFilters = it.filters },
                { addressFilters = emptyList() }
            )
        )
    }

    // The supported and potential lists load in parallel. Each one fails on its own without
    // affecting the other.
    private fun loadRouteIds() {
        addDisposable(
            getSameDaySupportedRouteIdsUseCase.execute().subscribe(
                { supportedRouteIds = it },
                { supportedRouteIds = null }
            )
        )
        // The potential list is returned by getPotentialRouteIds.
        addDisposable(
            getSameDayPotentialRouteIdsUseCase.execute().subscribe(
                { potentialRouteIds = it },
                { potentialRouteIds = null }
            )
        )
    }

    // Runs for every user, logged in or not, as part of the initial load.
    private fun loadGuestPhoneValidInfo() {
        addDisposable(
            getGuestPhoneNumberValidInfoUseCase.execute().subscribe(
                { guestPhoneValidInfo = it },
                { guestPhoneValidInfo = null }
            )
        )
    }
}
