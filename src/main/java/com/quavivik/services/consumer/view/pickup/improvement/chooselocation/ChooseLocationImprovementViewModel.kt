/*
 * Drives the screen where a user picks a pickup or drop-off location on a map and then checks
 * whether pickup can be scheduled there. A point given to getLandmark is reverse geocoded and
 * matched by route search to a supported Route. That route is stored as selectedRoute, and the
 * place is published in placeResult. Two RxJava zip pipelines wait for several independent
 * answers: one turns five schedule sources into landmarkStatus, the other waits for a landmark,
 * the draft shipment and the maps-api flag before publishing draftShipmentResult. Both are fed
 * through emitters captured in Observable.create, so each observe method must run before anything
 * pushes to its emitters.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.config.entity.AddressFilters
import com.quavivik.services.consumer.data.config.entity.HeaderContent
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnComplete
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp as subscribeQuietly
import com.quavivik.services.consumer.view.map.BaseInitiateMapViewModel
import com.quavivik.services.consumer.view.map.EmptyAddressException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import place.usecase.SearchPlaces
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteDefaultListQuery
import app.usecase.routes.RouteKeywordStateQuery
import app.usecase.routes.RouteKeywordSearchQuery
import app.content.PickupSchedule
import app.content.DynamicPickupSchedule
import app.home.preference.RemoveTourUseCase
import app.home.preference.GetDraftShipmentUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.config.MapsApiFlagQuery
import app.config.GetSimilarityMinPercentageUseCase as SimilarityPercentageQuery
import app.config.AddressFiltersUseCase
import app.config.DoubleConfigQuery
import app.config.HeaderContentQuery
import app.config.GetPickupScheduleBufferUseCase as ThresholdQuery
import app.config.GetPickupScheduleUseCase
import app.config.EnabledFlagFetcher
import app.config.IntegerConfigFetcher
import account2.GetMyAccountUseCase
import shipment.usecase.SelectSenderAddress
import shipment.usecase.GetSenderDataUseCase
import shipment.usecase.ReverseGeocodePlace
import shipment.usecase.ServerTimeUseCase
import shipment.usecase.RouteTariffUseCase
import app.auth2.Logout
import app.ui3.SingleLiveEvent
import app.ui3.RouteMatcher
import app.ui3.StatusResult
import app.payment10.PendingPayment
import app.payment.usecase.GetGuestShipmentsUseCase
import app.payment.usecase.VerifyPhoneNumberUseCase
import map.coverage.CityCoverageTracker
import app.util2.ScheduleUtils
import java.nio.channels.UnsupportedAddressTypeException
import java.util.Date
import kotlin.Pair

/**
 * isDropOffPage picks the shipment type sent to the origin route query and the flag
 * filterRouteByShipmentType checks; googleMapsKey, packageName and signature are passed unchanged
 * to place search.
 */
class ChooseLocationImprovementViewModel(
    private val googleMapsKey: String,
    private val packageName: String,
    private val signature: String,
    private val isDropOffPage: Boolean,
    logoutUseCase: Logout,
    getSupportedRoutesUseCase: RouteDefaultListQuery,
    private val getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    private val getSearchPlaceUseCase: SearchPlaces,
    private val getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getMinCharForLandmarkUseCase: IntegerConfigFetcher,
    private val getMaxDistanceDeviationUseCase: DoubleConfigQuery,
    private val getOriginSearchRoutesUseCase: RouteByAreaQuery,
    private val getSimilarityMinPercentageUseCase: SimilarityPercentageQuery,
    private val getPickupHeaderContentUseCase: HeaderContentQuery,
    private val getSenderDataListUseCase: GetSenderDataUseCase,
    private val getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery,
    private val getDestinationRoutesUseCase: RouteCatalogQuery,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val getDraftShipmentDataUseCase: GetDraftShipmentUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase,
    private val getDateTimeNowUseCase: ServerTimeUseCase,
    private val getPickupScheduleUseCase: GetPickupScheduleUseCase,
    private val getPickupScheduleBufferUseCase: ThresholdQuery,
    private val getDynamicPickupScheduleStateUseCase: EnabledFlagFetcher,
    private val getDynamicPickupScheduleUseCase: RouteTariffUseCase,
    internal val reverseGeocodeUseCase: ReverseGeocodePlace,
    private val findExactRouteUseCase: RouteKeywordStateQuery,
    private val deleteSenderDataUseCase: SelectSenderAddress,
    private val getShouldUseQuaviVikMapsApiUseCase: MapsApiFlagQuery,
    private val pendingPaymentUseCase: VerifyPhoneNumberUseCase,
    private val getHashAndKeyGuestShipmentUseCase: GetGuestShipmentsUseCase
) : BaseInitiateMapViewModel(logoutUseCase, getSupportedRoutesUseCase) {

    // Holds LOADING, then SUCCESS with the geocoded place or ERROR, for the last point given to
    // getLandmark; searchPlace also reads its coordinates to place a search.
    private val placeResult: MutableLiveData<StatusResult<Place>> = MutableLiveData()
    private val searchResults: SingleLiveEvent<StatusResult<List<Place>>> = SingleLiveEvent()
    private val headerContent: MutableLiveData<HeaderContent> = MutableLiveData()
    private val senderDataList: MutableLiveData<List<SenderData>> = MutableLiveData()
    private val account: SingleLiveEvent<Account> = SingleLiveEvent()
    private val draftShipmentResult: MutableLiveData<StatusResult<DraftShipmentData>> = MutableLiveData()
    private val minCharForLandmark: MutableLiveData<Int> = MutableLiveData()
    private val userLoggedState: MutableLiveData<Boolean> = MutableLiveData()
    private val hasTourBeenShown: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mapLatLng: MutableLiveData<LatLng> = MutableLiveData()
    private val pickupSchedule: SingleLiveEvent<List<PickupSchedule>> = SingleLiveEvent()
    private val pickupScheduleBuffer: SingleLiveEvent<Int> = SingleLiveEvent()
    private val dynamicPickupScheduleActive: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val dynamicPickupSchedule: SingleLiveEvent<DynamicPickupSchedule> = SingleLiveEvent()
    // Written only by observePickupScheduleAvailability: LOADING when a combination is built, then
    // true or false for pickup availability, or ERROR when any schedule source fails.
    private val landmarkStatus: SingleLiveEvent<StatusResult<Boolean>> = SingleLiveEvent()
    // A first value of true means the sender can be used, carrying the possibly updated
    // SenderData; false with null means the sender was deleted.
    private val senderDataUpdate: SingleLiveEvent<Pair<Boolean, SenderData?>> = SingleLiveEvent()
    private val pendingPaymentResult: SingleLiveEvent<StatusResult<PendingPayment>> = SingleLiveEvent()
    private val guestShipments: SingleLiveEvent<List<GuestShipmentCreated>> = SingleLiveEvent()

    // Set only by onRouteFound, so it holds the route matched by the most recent successful
    // lookup; getDynamicPickupSchedule falls back to it when no route id is given.
    private var selectedRoute: Route? = null
    private var pickupPlace: Place? = null
    private var selectedPlace: Place? = null
    private var destinationPlace: Place? = null
    // Switches requestRoutes and buildAddressSingle from origin to destination route queries; a
    // change takes effect on the next lookup and does not clear routes already loaded.
    internal var landmarkMode: Boolean = false
    private var markerLatLng: LatLng? = null
    // Fallback point for searchPlace when no place result exists yet; getLandmark overwrites it
    // with every point it receives.
    private var selectedLatLng: LatLng = LatLng(-6.175318, 106.827142)
    // Default kept until getMaxDistanceDeviation loads the configured value; this class only
    // stores it for getDistanceDeviation.
    private var maxDistanceDeviation: Double = 1000.0
    // Stays false until getShouldUseQuaviVikMapsApi succeeds; searchPlace passes it into the
    // search parameters.
    private var shouldUseQuaviVikMapsApi: Boolean = false
    // Empty means the address filters are not loaded yet; getAddressFilters fills it from
    // filters.filters.
    internal val searchPlacesKeys: MutableList<String> = mutableListOf()
    internal val mapCamera = CityCoverageTracker()

    // Set once the first draft request finishes, on success or failure, so later default calls to
    // getDraftShipmentData do nothing.
    private var draftShipmentRequested: Boolean = false
    // Each emitter here is assigned when its zip pipeline subscribes; pushing before
    // observeDraftShipment or observePickupScheduleAvailability has run throws
    // UninitializedPropertyAccessException. Rebuilding a pipeline reassigns its emitters, so
    // pushes reach only the newest one.
    private lateinit var draftShipmentEmitter: ObservableEmitter<DraftShipmentData>
    private lateinit var pickupScheduleEmitter: ObservableEmitter<List<PickupSchedule>>
    private lateinit var pickupScheduleBufferEmitter: ObservableEmitter<Int>
    private lateinit var dynamicPickupScheduleStateEmitter: ObservableEmitter<Boolean>
    private lateinit var shouldUseQuaviVikMapsApiEmitter: ObservableEmitter<Boolean>
    private lateinit var dynamicPickupScheduleEmitter: ObservableEmitter<DynamicPickupSchedule>
    private lateinit var dateTimeNowEmitter: ObservableEmitter<DateTimeNow>
    private lateinit var landmarkEmitter: ObservableEmitter<Boolean>

    override fun onInitialLoad() {
        super.onInitialLoad()
        // A null point only loads the base class's routes list without starting a landmark lookup.
        requestRoutes(null)
        getMinCharForLandmark()
        getMaxDistanceDeviation()
        getHasTourBeenShown()
        // Must run before getShouldUseQuaviVikMapsApi and any getLandmark or
        // getDraftShipmentData call, because they push to the emitters assigned here.
        observeDraftShipment()
        getShouldUseQuaviVikMapsApi()
        getHashAndKeyGuestShipment()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume; each true result reloads sender data and the account.
        getIsUserLoggedIn()
    }

    // Combines the five schedule sources into a single "pickup is available" result.
    fun observePickupScheduleAvailability() {
        // LOADING is set before the sources exist. Zip emits only after every one of the five
        // sources has pushed an item, so a source that never pushes leaves the status on LOADING.
        landmarkStatus.value = StatusResult(Status.LOADING)
        // Each call builds a new zip and replaces the five emitters; an error from any source ends
        // this combination and sets ERROR.
        addDisposable(
            Observable.zip(
                Observable.create<List<PickupSchedule>> { pickupScheduleEmitter = it },
                Observable.create<Int> { pickupScheduleBufferEmitter = it },
                Observable.create<Boolean> { dynamicPickupScheduleStateEmitter = it },
                Observable.create<DynamicPickupSchedule> { dynamicPickupScheduleEmitter = it },
                Observable.create<DateTimeNow> { dateTimeNowEmitter = it }
            ) { pickupSchedule: List<PickupSchedule>, pickupScheduleBuffer: Int,
                dynamicPickupScheduleActive: Boolean, dynamicPickupSchedule: DynamicPickupSchedule,
                dateTimeNow: DateTimeNow ->
                if (!dynamicPickupScheduleActive) {
                    // With dynamic scheduling off, only the static list counts: a list with two
                    // slots gives true, an empty list false.
                    pickupSchedule.isNotEmpty()
                } else if (!dynamicPickupSchedule.isDisabledToday || dynamicPickupSchedule.dynamicPickupId == 0) {
                    // With dynamic scheduling on, a schedule not disabled today, or one with
                    // dynamicPickupId 0, is checked against the buffer and the current time.
                    isDynamicScheduleAvailable(dynamicPickupSchedule, pickupScheduleBuffer, dateTimeNow)
                } else {
                    // Dynamic scheduling on, disabled today and a non-zero schedule id: never
                    // available.
                    false
                }
            }.subscribe({
                landmarkStatus.value = StatusResult(Status.SUCCESS, it)
            }, {
                landmarkStatus.value = StatusResult(Status.ERROR, it)
            })
        )
    }

    // Entry point for the availability check; each argument that is given skips its request. It
    // builds the zip first, since the pushes below depend on its emitters, and every successful
    // path pushes one item to each of the five sources so the zip emits once.
    fun loadPickupSchedule(
        pickupSchedule: List<PickupSchedule>?,
        pickupScheduleBuffer: Int?,
        pickupDynamicPickupScheduleState: Boolean?,
        routeId: Long? = null
    ) {
        observePickupScheduleAvailability()
        // A known buffer is pushed straight in; null fetches it from config.
        pickupScheduleBuffer?.let { pickupScheduleBufferEmitter.onNext(it) } ?: getPickupScheduleBuffer()
        if (pickupDynamicPickupScheduleState != null) {
            handleDynamicPickupScheduleState(pickupDynamicPickupScheduleState, pickupSchedule, routeId)
        } else {
            // The state is fetched and then handled the same way, also being published to
            // dynamicPickupScheduleActive.
            getDynamicPickupScheduleState(pickupSchedule, routeId)
        }
    }

    // Id 0 counts as available without looking at times. Otherwise ScheduleUtils builds the day's
    // schedule for dateTimeNow.localTime and filters it with the buffer, and any slot left means
    // available.
    fun isDynamicScheduleAvailable(
        dynamicPickupSchedule: DynamicPickupSchedule,
        pickupScheduleBuffer: Int,
        dateTimeNow: DateTimeNow
    ): Boolean {
        if (dynamicPickupSchedule.dynamicPickupId == 0) {
            return true
        }
        return ScheduleUtils.filterAvailableSchedules(
            ScheduleUtils.getDaySchedule(dateTimeNow.localTime, dynamicPickupSchedule, false),
            dateTimeNow.localTime,
            pickupScheduleBuffer,
            null
        ).isNotEmpty()
    }

    // Only the state source gets the error, which is enough to end the zip and set landmarkStatus
    // to ERROR.
    fun getDynamicPickupScheduleState(pickupSchedule: List<PickupSchedule>?, routeId: Long?) {
        addDisposable(getDynamicPickupScheduleStateUseCase.execute().subscribe({
            dynamicPickupScheduleActive.value = it
            handleDynamicPickupScheduleState(it, pickupSchedule, routeId)
        }, {
            dynamicPickupScheduleStateEmitter.onError(it)
        }))
    }

    // Pushes the state first, then fills the other sources for its branch. Active: the static list
    // becomes empty, and the dynamic schedule and server time are fetched. Inactive: a given list
    // is used as is, and null fetches it.
    fun handleDynamicPickupScheduleState(active: Boolean, pickupSchedule: List<PickupSchedule>?, routeId: Long?) {
        dynamicPickupScheduleStateEmitter.onNext(active)
        if (active) {
            // The zip function ignores the static list when dynamic scheduling is on, but the
            // source still needs one item.
            pickupScheduleEmitter.onNext(emptyList())
            getDynamicPickupSchedule(routeId)
            getDateTimeNow()
        } else {
            pickupSchedule?.let { emitStaticPickupSchedule(it) } ?: getPickupSchedule()
        }
    }

    // Feeds the non-dynamic schedule together with empty placeholders for the dynamic sources.
    fun emitStaticPickupSchedule(pickupSchedule: List<PickupSchedule>) {
        pickupScheduleEmitter.onNext(pickupSchedule)
        dynamicPickupScheduleEmitter.onNext(DynamicPickupSchedule())
        // Both dates come from the device clock; the zip function does not read them on the static
        // path.
        dateTimeNowEmitter.onNext(DateTimeNow(Date(), Date()))
    }

    // Besides feeding the zip, publishes the list to pickupSchedule.
    fun getPickupSchedule() {
        addDisposable(getPickupScheduleUseCase.execute().subscribe({
            pickupSchedule.value = it
            emitStaticPickupSchedule(it)
        }, {
            pickupScheduleEmitter.onError(it)
        }))
    }

    // Also published to pickupScheduleBuffer for the view.
    fun getPickupScheduleBuffer() {
        addDisposable(getPickupScheduleBufferUseCase.execute().subscribe({
            pickupScheduleBuffer.value = it
            pickupScheduleBufferEmitter.onNext(it)
        }, {
            pickupScheduleBufferEmitter.onError(it)
        }))
    }

    // An explicit routeId wins over selectedRoute; with neither, an empty placeholder is pushed
    // without a request.
    fun getDynamicPickupSchedule(routeId: Long?) {
        val id = routeId ?: selectedRoute?.id
        if (id == null) {
            dynamicPickupScheduleEmitter.onNext(DynamicPickupSchedule())
            return
        }
        // setRoute must come before execute, because execute takes no route argument.
        getDynamicPickupScheduleUseCase.setRoute(id)
        addDisposable(getDynamicPickupScheduleUseCase.execute().subscribe({
            dynamicPickupSchedule.value = it
            dynamicPickupScheduleEmitter.onNext(it)
        }, {
            dynamicPickupScheduleEmitter.onError(it)
        }))
    }

    // Server time is fetched only on the dynamic path, where slots are compared against it.
    fun getDateTimeNow() {
        addDisposable(getDateTimeNowUseCase.execute().subscribe({
            dateTimeNowEmitter.onNext(it)
        }, {
            dateTimeNowEmitter.onError(it)
        }))
    }

    // Called once from onInitialLoad; the list is published to guestShipments.
    fun getHashAndKeyGuestShipment() {
        addDisposable(getHashAndKeyGuestShipmentUseCase.execute().subscribeOnSuccess {
            guestShipments.value = it
        })
    }

    fun getIsUserLoggedIn() {
        addDisposable(isUserLoggedUseCase.execute().subscribeOnSuccess {
            userLoggedState.value = it
            // Sender data and the account load only for a logged-in user; a false result loads
            // nothing and leaves earlier values in place.
            if (it) {
                loadUserData()
            }
        })
    }

    private fun loadUserData() {
        getSenderDataList()
        requestMyAccount()
    }

    fun getSenderDataList() {
        // Keeps only senders with isPickup, capped at the first three: five pickup senders give
        // the first three, two give both. A failure publishes an empty list so the view still gets
        // a value.
        addDisposable(getSenderDataListUseCase.execute().subscribe({ list ->
            val activeSenders = list.filter { it.isPickup }
            senderDataList.value = if (activeSenders.size > 3) activeSenders.take(3) else activeSenders
        }, {
            senderDataList.value = emptyList()
        }))
    }

    fun requestMyAccount() {
        addDisposable(getMyAccountUseCase.execute().subscribeOnSuccess {
            account.value = it
        })
    }

    // The loaded value replaces the 1000.0 default.
    fun getMaxDistanceDeviation() {
        addDisposable(getMaxDistanceDeviationUseCase.execute().subscribeOnSuccess {
            setDistanceDeviation(it)
        })
    }

    fun getMinCharForLandmark() {
        addDisposable(getMinCharForLandmarkUseCase.execute().subscribeOnSuccess {
            minCharForLandmark.value = it
        })
    }

    // Reads the flag for the revamped pickup tour; setWalkThroughHasBeenShow writes the same key.
    fun getHasTourBeenShown() {
        addDisposable(
            hasTourBeenShownUseCase.execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_REVAMP_PICKUP_TOUR_BEEN_SHOWN"))
                .subscribeOnSuccess {
                    hasTourBeenShown.value = it
                }
        )
    }

    // Marks the pickup tour as shown and publishes true once storage completes, then also marks
    // the auto-assign tour.
    fun setWalkThroughHasBeenShow() {
        addDisposable(
            setTourShownUseCase.execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_REVAMP_PICKUP_TOUR_BEEN_SHOWN"))
                .subscribeOnComplete {
                    hasTourBeenShown.value = true
                }
        )
        setAutoAssignTourShown()
    }

    fun setAutoAssignTourShown() {
        // This write is not added to the disposables, and its outcome is not observed.
        setTourShownUseCase.execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_AUTO_ASSIGN_TOUR_BEEN_SHOWN")).subscribeQuietly()
    }

    // false does nothing, keeping any earlier header content.
    fun getPickupHeaderContent(shouldRequest: Boolean) {
        if (shouldRequest) {
            addDisposable(getPickupHeaderContentUseCase.execute().subscribeOnSuccess {
                headerContent.value = it
            })
        }
    }

    // The flag is stored before the signal so searchPlace sees it; the emitter always gets true,
    // because the draft zip ignores the value and only waits for it.
    fun getShouldUseQuaviVikMapsApi() {
        addDisposable(getShouldUseQuaviVikMapsApiUseCase.execute().subscribeOnSuccess {
            setShouldUseQuaviVikMapsApi(it)
            shouldUseQuaviVikMapsApiEmitter.onNext(true)
        })
    }

    // Emits the draft shipment once the landmark and the maps-api flag have also been resolved.
    fun observeDraftShipment() {
        // Items are paired by order: the first draft goes out with the first landmark success and
        // the first flag signal, and a second draft waits for a second of each.
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> { landmarkEmitter = it },
                Observable.create<DraftShipmentData> { draftShipmentEmitter = it },
                Observable.create<Boolean> { shouldUseQuaviVikMapsApiEmitter = it }
            ) { _: Boolean, draftShipment: DraftShipmentData, _: Boolean ->
                draftShipment
            }.subscribe({
                draftShipmentResult.value = StatusResult(Status.SUCCESS, it)
            }, {
                // A failed source ends this combination, so it is rebuilt and the maps-api flag
                // requested again.
                observeDraftShipment()
                // After a rebuild the landmark and draft sources start empty, so another draft
                // needs a new getLandmark success and a getDraftShipmentData call with
                // shouldRequestOnce false.
                getShouldUseQuaviVikMapsApi()
            })
        )
    }

    // With the default true only the first call requests, and false forces a new request. The flag
    // is also set on failure, so default calls do not retry a failed load.
    fun getDraftShipmentData(shouldRequestOnce: Boolean = true) {
        if (!shouldRequestOnce || !draftShipmentRequested) {
            addDisposable(
                getDraftShipmentDataUseCase.execute(mapOf("KEY_OF_DRAFT" to "KEY_DRAFT_SHIPMENT_PICKUP")).subscribe({ data ->
                    draftShipmentRequested = true
                    // A null draft pushes nothing, so draftShipmentResult gets no SUCCESS from
                    // this request.
                    if (data != null) {
                        draftShipmentEmitter.onNext(data)
                    }
                }, {
                    draftShipmentRequested = true
                    // ERROR is published directly here; the onError that follows also ends the
                    // draft zip, which then rebuilds itself.
                    draftShipmentResult.value = StatusResult(Status.ERROR, it)
                    draftShipmentEmitter.onError(it)
                })
            )
        }
    }

    // The phone number goes to the use case under "PHONE_NUMBER"; the result moves from LOADING to
    // SUCCESS with the PendingPayment, or to ERROR.
    fun checkPendingPayment(phoneNumber: String) {
        pendingPaymentResult.value = StatusResult(Status.LOADING)
        addDisposable(pendingPaymentUseCase.execute(mapOf("PHONE_NUMBER" to phoneNumber)).subscribe({
            pendingPaymentResult.value = StatusResult(Status.SUCCESS, it)
        }, {
            pendingPaymentResult.value = StatusResult(Status.ERROR, it)
        }))
    }

    // Searches near the last geocoded place, or near selectedLatLng when there is none. The
    // parameters are set on the use case first, because execute takes none.
    fun searchPlace(keyword: String) {
        searchResults.value = StatusResult(Status.LOADING)
        val latLng = getPlaceResult().value?.data?.let { LatLng(it.latitude, it.longitude) } ?: selectedLatLng
        getSearchPlaceUseCase.setSearchParams(packageName, signature, googleMapsKey, keyword, latLng, shouldUseQuaviVikMapsApi)
        addDisposable(getSearchPlaceUseCase.execute().subscribe({
            searchResults.value = StatusResult(Status.SUCCESS, it)
        }, {
            searchResults.value = StatusResult(Status.ERROR, it)
        }))
    }

    // landmarkMode picks the full destination catalog; otherwise origin routes are queried for the
    // page's shipment type. Either one replaces the base class's routes on success.
    fun requestRoutes(latLng: LatLng?) {
        val data = mapOf("SHIPMENT_TYPE" to if (isDropOffPage) ShipmentType.DROPOFF else ShipmentType.PICKUP)
        if (landmarkMode) {
            addDisposable(getDestinationRoutesUseCase.execute().subscribe({
                routes = it
                // Both success and failure continue to the landmark when a point was given and
                // routes are loaded; null only loads routes.
                continueToLandmark(latLng)
            }, {
                // On failure routes keep their earlier value, so a list that was non-empty before
                // still lets the landmark lookup go on.
                continueToLandmark(latLng, it)
            }))
        } else {
            addDisposable(getOriginRoutesUseCase.execute(data).subscribe({
                routes = it
                continueToLandmark(latLng)
            }, {
                continueToLandmark(latLng, it)
            }))
        }
    }

    // A null point means the call only loaded routes. If routes are still empty, placeResult gets
    // the given error, or EmptyAddressException for the point.
    private fun continueToLandmark(latLng: LatLng?, error: Throwable? = null) {
        latLng ?: return
        if (routes.isNotEmpty()) {
            getLandmark(latLng)
        } else {
            placeResult.value = StatusResult(Status.ERROR, error ?: EmptyAddressException(latLng))
        }
    }

    // selectedLatLng is updated even when the lookup later fails.
    fun getLandmark(latLng: LatLng) {
        selectedLatLng = LatLng(latLng.latitude, latLng.longitude)
        placeResult.value = StatusResult(Status.LOADING)
        // With no routes loaded yet, routes are requested first. requestRoutes re-enters
        // getLandmark with the same point once routes are loaded, and otherwise reports an error.
        if (routes.isEmpty()) {
            requestRoutes(latLng)
        } else {
            // The place keeps its geocoded address fields, but its coordinates are reset to the
            // exact point given.
            addDisposable(buildAddressSingle(latLng).subscribe({ place ->
                placeResult.value = StatusResult(
                    Status.SUCCESS,
                    place.copy(latitude = latLng.latitude, longitude = latLng.longitude)
                )
                // Feeds the draft zip; the error branch below ends that zip, which rebuilds
                // itself.
                landmarkEmitter.onNext(true)
            }, {
                placeResult.value = StatusResult(Status.ERROR, it)
                landmarkEmitter.onError(it)
            }))
        }
    }

    // Runs on the io scheduler, where the blocking reverse geocode can wait, and delivers on the
    // main thread. The Single finishes only when one of the route search methods calls onSuccess
    // or onError on its emitter.
    fun buildAddressSingle(latLng: LatLng): Single<Place> =
        Single.create<Place> { emitter ->
            try {
                getAddressFilters {
                    // blockingGet waits for the geocoder on the calling thread. The catch below
                    // sees its errors when getAddressFilters runs the callback at once, which is
                    // the case once filters are loaded.
                    val place = reverseGeocodeUseCase.apply { setLatLng(latLng) }.buildSingle().blockingGet()
                    val locality = place.locality.orEmpty()
                    val subAdmin = place.subAdminArea.orEmpty()
                    // The route search matches the locality within the sub-admin or admin area.
                    val data = mapOf("KEYWORD" to locality, "SUB_ADMIN" to subAdmin, "ADMIN" to place.adminArea)
                    if (landmarkMode) {
                        searchDestinationRoutes(data, emitter, latLng, place, locality, subAdmin)
                    } else {
                        searchOriginRoutes(data, emitter, latLng, place, locality, subAdmin)
                    }
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    // Loads the address filters only once; the callback runs even if loading fails.
    fun getAddressFilters(callback: () -> Unit) {
        // Non-empty keys mean the filters are loaded, so the callback runs at once. An empty
        // filter list or a failed load leaves the keys empty, and the next call loads again.
        if (searchPlacesKeys.isNotEmpty()) {
            callback()
        } else {
            addDisposable(getAddressFiltersUseCase.execute().subscribe({ filters: AddressFilters ->
                searchPlacesKeys.addAll(filters.filters)
                callback()
            }, {
                callback()
            }))
        }
    }

    // The first keyword match is taken. No match falls back to similarity over the whole catalog,
    // and a query failure reports EmptyAddressException for the point.
    internal fun searchDestinationRoutes(
        data: Map<String, String>,
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place,
        locality: String,
        subAdmin: String
    ): Boolean = addDisposable(getDestinationSearchRoutesUseCase.execute(data).subscribe({ list ->
        if (list.isNotEmpty()) {
            onRouteFound(emitter, place, latLng, list.first())
        } else {
            findDestinationRouteBySimilarity(emitter, latLng, place, locality, subAdmin)
        }
    }, {
        emitter.onError(EmptyAddressException(latLng))
    }))

    // One match goes through the shipment-type filter, several through similarity among those
    // candidates, and none through similarity over all origin routes for the shipment type; query
    // failures become EmptyAddressException.
    internal fun searchOriginRoutes(
        data: Map<String, String>,
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place,
        locality: String,
        subAdmin: String
    ): Boolean = addDisposable(getOriginSearchRoutesUseCase.execute(data).subscribe({ list ->
        if (list.isNotEmpty()) {
            if (list.size == 1) {
                filterRouteByShipmentType(list, emitter, latLng, place)
            } else {
                findRouteFromCandidates(emitter, latLng, place, locality, subAdmin, list)
            }
        } else {
            findOriginRouteBySimilarity(emitter, latLng, place, locality, subAdmin)
        }
    }, {
        emitter.onError(EmptyAddressException(latLng))
    }))

    // Fetches the minimum similarity and the full destination catalog together. RouteMatcher gets
    // the complement as a fraction: a minimum of 80 gives (100 - 80) / 100 = 0.2. No match, or any
    // failure, reaches the emitter as EmptyAddressException.
    fun findDestinationRouteBySimilarity(
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place,
        locality: String,
        subAdmin: String
    ) {
        addDisposable(
            Single.zip(
                getSimilarityMinPercentageUseCase.execute(),
                getDestinationRoutesUseCase.execute()
            ) { minPercentage: Double, listRoute: List<Route> ->
                RouteMatcher.findClosestRoute(locality, subAdmin, listRoute, (100.0 - minPercentage) / 100)
                    ?: throw UnsupportedAddressTypeException()
            }.subscribe({
                onRouteFound(emitter, place, latLng, it)
            }, {
                emitter.onError(EmptyAddressException(latLng))
            })
        )
    }

    // Same matching as the destination variant, over the origin routes for the page's shipment
    // type.
    fun findOriginRouteBySimilarity(
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place,
        locality: String,
        subAdmin: String
    ) {
        val data = mapOf("SHIPMENT_TYPE" to if (isDropOffPage) ShipmentType.DROPOFF else ShipmentType.PICKUP)
        addDisposable(
            Single.zip(
                getSimilarityMinPercentageUseCase.execute(),
                getOriginRoutesUseCase.execute(data)
            ) { minPercentage: Double, listRoute: List<Route> ->
                RouteMatcher.findClosestRoute(locality, subAdmin, listRoute, (100.0 - minPercentage) / 100)
                    ?: throw UnsupportedAddressTypeException()
            }.subscribe({
                onRouteFound(emitter, place, latLng, it)
            }, {
                emitter.onError(EmptyAddressException(latLng))
            })
        )
    }

    // Only the minimum similarity is fetched, and matching runs over the candidates the keyword
    // search returned, without the shipment-type filter a single match gets. A null match throws
    // inside flatMap and ends as EmptyAddressException.
    fun findRouteFromCandidates(
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place,
        locality: String,
        subAdmin: String,
        listRoute: List<Route>
    ) {
        addDisposable(
            getSimilarityMinPercentageUseCase.execute().flatMap { minPercentage: Double ->
                RouteMatcher.findClosestRoute(locality, subAdmin, listRoute, (100.0 - minPercentage) / 100)
                    ?.let { Single.just(it) }
                    ?: throw UnsupportedAddressTypeException()
            }.subscribe({ route: Route ->
                onRouteFound(emitter, place, latLng, route)
            }, {
                emitter.onError(EmptyAddressException(latLng))
            })
        )
    }

    // Drop-off needs isOriginDistrict and pickup needs isOriginPickup; the first route that passes
    // is used, and none passing rejects the point.
    fun filterRouteByShipmentType(routes: List<Route>, emitter: SingleEmitter<Place>, latLng: LatLng, place: Place) {
        val filteredRoutes = routes.filter { if (isDropOffPage) it.isOriginDistrict else it.isOriginPickup }
        if (filteredRoutes.isEmpty()) {
            emitter.onError(EmptyAddressException(latLng))
        } else {
            onRouteFound(emitter, place, latLng, filteredRoutes.first())
        }
    }

    // selectedRoute is set before onSuccess, so it is in place when getLandmark publishes the
    // place on the main thread; the point is then flagged as supported in mapCamera.
    fun onRouteFound(emitter: SingleEmitter<Place>, place: Place, latLng: LatLng, route: Route) {
        selectedRoute = route
        emitter.onSuccess(place)
        mapCamera.applySupportedFlag(latLng, true)
    }

    // Checks a saved sender against the loaded routes. An unknown routeId means the route is
    // looked up by its tariff text; a known route whose tariffApiElement differs from the stored
    // text updates the sender; otherwise the sender is reported usable as it is.
    fun selectSenderData(senderData: SenderData) {
        val route = routes.firstOrNull { it.id == senderData.routeId }
        if (route == null) {
            findExactRoute(senderData)
            return
        }
        if (route.tariffApiElement != senderData.route) {
            updateSenderDataRoute(senderData, route)
            return
        }
        senderDataUpdate.value = Pair(true, senderData)
    }

    // The keyword is set before execute. The first match wins; an empty result or a failure falls
    // back to local matching.
    fun findExactRoute(senderData: SenderData) {
        findExactRouteUseCase.setKeyword(senderData.route)
        addDisposable(findExactRouteUseCase.execute().subscribe({ list ->
            if (list.isNotEmpty()) {
                updateSenderDataRoute(senderData, list.first())
            } else {
                matchSenderRoute(senderData)
            }
        }, {
            matchSenderRoute(senderData)
        }))
    }

    // Falls back to local matching against the supported routes; deletes the sender if none matches.
    fun matchSenderRoute(senderData: SenderData) {
        RouteMatcher.findRouteByTariff(senderData.route, routes)?.let {
            updateSenderDataRoute(senderData, it)
        } ?: deleteSenderData(senderData)
    }

    // Rewrites the entry with the same senderAddressId to the new route's id, tariff text and
    // city, and reports it usable. With no list loaded nothing is published; with no matching
    // entry the event carries the sender unchanged.
    fun updateSenderDataRoute(senderData: SenderData, newRute: Route) {
        val list = senderDataList.value ?: return
        var updatedSenderData: SenderData? = null
        val updatedList = list.map {
            if (it.senderAddressId == senderData.senderAddressId) {
                it.copy(routeId = newRute.id, route = newRute.tariffApiElement, city = newRute.city).also { updated ->
                    updatedSenderData = updated
                }
            } else {
                it
            }
        }
        senderDataList.value = updatedList
        senderDataUpdate.value = Pair(true, updatedSenderData ?: senderData)
    }

    fun deleteSenderData(senderData: SenderData) {
        // Once the delete completes, a (false, null) event is published before the entry leaves
        // senderDataList.
        addDisposable(
            deleteSenderDataUseCase.execute(mapOf("SENDER_ADDRESS_ID" to senderData.senderAddressId)).subscribeOnComplete {
                senderDataUpdate.value = Pair(false, null)
                removeSenderData(senderData.senderAddressId)
            }
        )
    }

    private fun removeSenderData(senderAddressId: Long) {
        // With no list loaded there is nothing to remove, and nothing is published.
        val list = senderDataList.value ?: return
        senderDataList.value = list.filter { it.senderAddressId != senderAddressId }
    }

    fun getGuestShipments(): LiveData<List<GuestShipmentCreated>> = guestShipments

    fun getPlaceResult(): LiveData<StatusResult<Place>> = placeResult

    // pickupPlace, selectedPlace and destinationPlace are only stored and returned by these
    // accessors; the view sets them.
    fun getPickupPlace(): Place? = pickupPlace

    fun setPickupPlace(place: Place?) {
        pickupPlace = place
    }

    /** The first device location fix; the fragment sets it once. */
    val selectedLatLngLive: MutableLiveData<LatLng> = MutableLiveData()

    fun getDestinationPlace(): Place? = destinationPlace

    fun setDestinationPlace(place: Place?) {
        destinationPlace = place
    }

    fun getSelectedPlace(): Place? = selectedPlace

    fun setSelectedPlace(place: Place?) {
        selectedPlace = place
    }

    // Null until a lookup has matched a route.
    fun getSelectedRoute(): Route? = selectedRoute

    fun isLandmarkMode(): Boolean = landmarkMode

    // Routes are not reloaded here, so the next getLandmark uses whatever routes are already
    // loaded, if any.
    fun setLandmarkMode(value: Boolean) {
        landmarkMode = value
    }

    fun setMarkerLatLng(latLng: LatLng?) {
        markerLatLng = latLng
    }

    fun getDistanceDeviation(): Double = maxDistanceDeviation

    fun setDistanceDeviation(value: Double) {
        maxDistanceDeviation = value
    }

    // Normally set from getShouldUseQuaviVikMapsApi; setting it directly does not signal the draft
    // zip.
    fun setShouldUseQuaviVikMapsApi(value: Boolean) {
        shouldUseQuaviVikMapsApi = value
    }

    fun getUserLoggedState(): LiveData<Boolean> = userLoggedState

    fun getMinCharForLandmarkResult(): LiveData<Int> = minCharForLandmark

    fun getAccount(): LiveData<Account> = account

    fun getPendingPaymentResult(): LiveData<StatusResult<PendingPayment>> = pendingPaymentResult

    fun getPickupHeaderContentResult(): LiveData<HeaderContent> = headerContent

    fun getPickupScheduleBufferResult(): LiveData<Int> = pickupScheduleBuffer

    fun getPickupScheduleResult(): LiveData<List<PickupSchedule>> = pickupSchedule

    fun getSenderDataUpdate(): LiveData<Pair<Boolean, SenderData?>> = senderDataUpdate

    fun getSenderDataListResult(): LiveData<List<SenderData>> = senderDataList

    // onRouteFound marks each matched point as supported on this tracker.
    fun getMapCamera(): CityCoverageTracker = mapCamera

    fun getMapLatLng(): MutableLiveData<LatLng> = mapLatLng

    fun getLandmarkStatus(): LiveData<StatusResult<Boolean>> = landmarkStatus

    // Gets ERROR directly from getDraftShipmentData, but SUCCESS only through the draft zip.
    fun getDraftShipmentResult(): LiveData<StatusResult<DraftShipmentData>> = draftShipmentResult

    fun getDynamicPickupScheduleResult(): LiveData<DynamicPickupSchedule> = dynamicPickupSchedule

    fun getDynamicPickupScheduleActive(): LiveData<Boolean> = dynamicPickupScheduleActive

    fun getSearchResults(): LiveData<StatusResult<List<Place>>> = searchResults

    fun getHasTourBeenShownResult(): LiveData<Boolean> = hasTourBeenShown

    companion object
}
