/*
 * Turns a map location into a pickup Place and a matching origin Route, loads the favorite pickup
 * list, creates shipments, and tracks the tour and info flags, posting every result to LiveData
 * exposed at the end of the class. Geocoding runs through requestLandmark, then fetchOriginRoutes,
 * then, when the area search finds nothing, findMatchingRoute. Two zipped streams link separate
 * calls through lateinit emitter fields: observeTourState pairs the favorites-empty flag with the
 * tour-shown flag, and observeShipmentAndTour pairs shipment creation with place saving. Each zip
 * must be subscribed before anything pushes into its emitters, so init and onCreate set them up
 * before the methods that feed them run.
 */
package com.quavivik.services.consumer.view.pickup.favorite

import account2.DeleteFavoritePostUseCase
import account2.GetMyAccountUseCase
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.LiveData
import app.auth2.Logout as LogoutUseCase
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.PlaceHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseLoggedViewModel
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeComplete
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import com.quavivik.services.consumer.view.common.extensions.findFirstValidSectionWithLeastOneChar as toLandmarkName
import com.quavivik.services.consumer.view.map.UnsupportedAddressException
import com.quavivik.services.consumer.view.shipment.exceptions.NoShipmentException
import app.config.AddressFiltersUseCase
import app.config.StringListFetcher
import app.config.DoubleConfigQuery
import app.config.GetMaxShipmentFavoriteQuantityUseCase
import app.config.IntegerConfigFetcher
import app.config.GetSimilarityMinPercentageUseCase
import java.nio.channels.UnsupportedAddressTypeException
import java.util.Date
import java.util.Locale
import geocoding.RouteFinder
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult as Resource
import app.ui3.NonEmptyListTransformer as ResponseTransformer
import place.usecase.GetAllPlaces
import place.usecase.SavePlace as SavePlaceUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import androidx.lifecycle.MutableLiveData
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteByAreaQuery
import shipment.usecase.NewShipmentUseCase as CreateNewShipmentUseCase
import shipment.usecase.GetSysaLinList
import shipment.usecase.GetShipmentsUseCase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * ViewModel for handling pickup favorite operations, including shipment creation,
 * address favorites, and similarity-based route selection.
 */
class PickupFavoriteViewModel(
    private val geocoder: Geocoder,
    private val getFavoritePostUseCase: GetSysaLinList,
    private val createNewShipmentUseCase: CreateNewShipmentUseCase,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val getOngoingShipmentsUseCase: GetShipmentsUseCase,
    private val hasInfoBeenShownUseCase: GetTourFlagUseCase,
    private val setInfoShownUseCase: SetTourShownUseCase,
    logoutUseCase: LogoutUseCase,
    isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getChangeFavPosReasonUseCase: StringListFetcher,
    private val deleteFavoritePostUseCase: DeleteFavoritePostUseCase,
    private val getConfirmedShipmentPlacesUseCase: GetAllPlaces,
    private val getMaxDistanceDeviationUseCase: DoubleConfigQuery,
    private val savePlaceUseCase: SavePlaceUseCase,
    private val getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getMinCharForLandmarkUseCase: IntegerConfigFetcher,
    private val getOriginSearchRoutesUseCase: RouteByAreaQuery,
    private val getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    private val getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    private val getMaxShipmentFavoriteQuantityUseCase: GetMaxShipmentFavoriteQuantityUseCase
) : BaseLoggedViewModel(isUserLoggedUseCase, logoutUseCase) {

    companion object {}

    /**
     * Backs getSysaLinList; deleteSysaLin reads the first entry of its current value to build the
     * delete request.
     */
    private val sysaLinListResult = MutableLiveData<Resource<List<SysaLinList>>>()
    /**
     * Filled either by geocoding in requestLandmark or directly by setPlace; submitNewShipment
     * saves whatever Place this holds at submission time.
     */
    private val placeResult = MutableLiveData<Resource<Place>>()
    /**
     * Receives LOADING from submitNewShipment, and its final SUCCESS or ERROR only from the zipped
     * create-and-save pair in observeShipmentAndTour.
     */
    private val shipmentResult = SingleLiveEvent<Resource<Shipment>>()
    private val ongoingShipmentResult = SingleLiveEvent<Resource<Shipment>>()
    private val hasShownInfo = SingleLiveEvent<Boolean>()
    /**
     * Receives the combined result of the favorites-empty and tour-shown flags in
     * observeTourState.
     */
    private val isTourReady = MutableLiveData<Boolean>()
    private val favoriteChangeReasons = MutableLiveData<List<String>>()
    private val deleteFavoriteResult = SingleLiveEvent<Resource<String>>()
    private val routeResult = MutableLiveData<Resource<Route>>()
    /**
     * Starts empty and is filled once by ensureAddressFilters; fetchOriginRoutes passes it to the
     * city-name normalization, so an empty list means names are normalized without filters.
     */
    private val addressFilters: MutableList<String> = mutableListOf()
    /**
     * Default used by toLandmarkName until getMinCharForLandmark's config value arrives and
     * replaces it.
     */
    private var minCharForLandmark = 3

    /**
     * Assigned when the zip in observeTourState subscribes; fetchSysaLinList pushes into it, so
     * touching it before that subscription throws UninitializedPropertyAccessException.
     */
    private lateinit var pickupFavoriteIsEmptyEmitter: ObservableEmitter<Boolean>
    /**
     * Assigned with the emitter above in observeTourState; checkTourShown is its only producer.
     */
    private lateinit var showTourPickupFavoriteEmitter: ObservableEmitter<Boolean>
    /**
     * Assigned when observeShipmentAndTour subscribes, which happens in onCreate;
     * submitNewShipment needs onCreate to have run first.
     */
    private lateinit var postPickupCreatedEmitter: SingleEmitter<Shipment>
    /**
     * Paired with postPickupCreatedEmitter; submitNewShipment always feeds it, either with the
     * save result or with an immediate success when there is no place.
     */
    private lateinit var postPlaceSavedEmitter: SingleEmitter<Unit>

    /**
     * Set only after a shipment is created, and it holds the caller's request, not the copy that
     * carries the AppsFlyer id.
     */
    var pendingShipmentRequest: NewShipmentRequest? = null
        private set
    /**
     * Starts at 99 until config arrives; getMaxShipmentFavoriteQuantity then stores the config
     * value, raised to 1 if it is not positive.
     */
    var maxShipmentQuantity: Int = 99
    var account: Account? = null
    /**
     * Read once in onCreate to start a landmark lookup; later changes need an explicit
     * requestLandmark call.
     */
    var latLng: LatLng? = null
    val isNewUser = MutableLiveData<Boolean>()

    /**
     * Runs before onCreate, so the tour emitters already exist when onCreate calls checkTourShown.
     */
    init {
        observeTourState()
    }

    /**
     * Requests information about whether the pickup favorite info has been shown.
     */
    fun requestHasShownInfoPickupFavorite() {
        // Reads the info flag under the same key that setHasShownInfoPickupFavorite writes.
        addDisposable(
            hasInfoBeenShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_HAS_SHOWN_PICKUP_FAVORITE_INFO")
            ).subscribeSuccess {
                hasShownInfo.setValue(it)
            }
        )
    }

    /**
     * Loads the configuration values, the account and the tour state,
     * and the landmark of the current location when one is set.
     */
    override fun onCreate() {
        super.onCreate()
        // Starts the config fetch before the landmark lookup, but the value arrives
        // asynchronously, so an early lookup may still use the default of 3.
        getMinCharForLandmark()
        requestMyAccount()
        // Pushes into the tour emitter that init's observeTourState has already assigned.
        checkTourShown()

        // The geocoding lookup runs only when a location was set before onCreate.
        latLng?.let {
            requestLandmark(it)
        }

        getChangeFavPosReason()
        // Must run before any submitNewShipment call, because that method uses the emitters this
        // creates.
        observeShipmentAndTour()
        getMaxShipmentFavoriteQuantity()
    }

    /**
     * Requests landmark information for a given location.
     * Fetches address and triggers route fetching.
     *
     * @param latLng Location coordinates
     */
    fun requestLandmark(
        latLng: LatLng,
        confirmedShipmentPlacesUseCase: GetAllPlaces? = getConfirmedShipmentPlacesUseCase,
        maxDistanceDeviationUseCase: DoubleConfigQuery? = getMaxDistanceDeviationUseCase
    ) {
        // Wrapping the lookup means the filters are loaded, or their load has failed, before
        // fetchOriginRoutes normalizes the address names.
        ensureAddressFilters {
            addDisposable(
                RouteFinder.fetchAddress(
                    latLng,
                    geocoder,
                    confirmedShipmentPlacesUseCase,
                    maxDistanceDeviationUseCase,
                    { address ->
                        placeResult.setValue(Resource(Status.LOADING))
                        // When the geocoder result has extras, its own coordinates are used,
                        // otherwise the requested point; a point of (1.0, 2.0) with no extras
                        // yields a Place at (1.0, 2.0).
                        val location = when {
                            address?.extras != null -> LatLng(address.latitude, address.longitude)
                            else -> latLng
                        }

                        // Builds a Place with an empty id, and takes the landmark name from the
                        // first address line, trimmed by toLandmarkName with the minimum length
                        // and the feature name.
                        if (address != null) {
                            placeResult.setValue(
                                Resource(
                                    Status.SUCCESS,
                                    Place(
                                        "",
                                        address.getAddressLine(0).toLandmarkName(
                                            minCharForLandmark,
                                            address.featureName
                                        ),
                                        address.getAddressLine(0),
                                        address.adminArea,
                                        location.latitude,
                                        location.longitude,
                                        Date(),
                                        locality = address.locality,
                                        adminArea = address.adminArea,
                                        subAdminArea = address.subAdminArea
                                    )
                                )
                            )

                            // The route search runs only when an address was found.
                            fetchOriginRoutes(address)
                        }

                        // A missing address marks both place and route as errors, so route
                        // observers are not left waiting on a search that never started.
                        if (address == null) {
                            placeResult.setValue(
                                Resource(
                                    Status.ERROR,
                                    UnsupportedAddressException(location)
                                )
                            )
                            routeResult.setValue(Resource(Status.ERROR))
                        }
                    },
                    { error ->
                        error?.let { exception ->
                            placeResult.setValue(Resource(Status.ERROR, exception))
                        }

                        // The place error is posted only for a non-null error, but the route error
                        // is posted in every failure case.
                        routeResult.setValue(Resource(Status.ERROR))
                    }
                )
            )
        }
    }

    /**
     * Fetches the list of favorite pickup locations.
     */
    fun fetchSysaLinList() {
        // Observers see LOADING until one of the callbacks below replaces it.
        sysaLinListResult.setValue(Resource(Status.LOADING))

        // The 0 passed to asPageLoadEventSource is the same key that mapEventMap checks for an
        // empty list.
        addDisposable(
            getFavoritePostUseCase.execute().applySchedulers().asPageLoadEventSource(0)
                .compose(ResponseTransformer())
                .subscribe(
                    { list ->
                        pickupFavoriteIsEmptyEmitter.onNext(false)
                        // False here means the list is not empty, which is one half of the
                        // condition for the tour to be ready.
                        sysaLinListResult.setValue(Resource(Status.SUCCESS, list))
                    },
                    { error ->
                        pickupFavoriteIsEmptyEmitter.onNext(true)
                        // Any failure counts as an empty list, so the current tour pair cannot
                        // become ready.
                        sysaLinListResult.setValue(Resource(Status.ERROR, error))
                    }
                )
        )
    }

    /**
     * Replaces an empty list stored under key 0 with an [EmptyListException].
     *
     * @param events Map of events
     * @return Transformed event map
     */
    override fun mapEventMap(events: Map<Int, Any>): Map<Int, Any> {
        val mutableEvents = events.toMutableMap()

        // Only a List at key 0 is examined; any other value there, or a missing key, leaves the
        // map unchanged.
        val firstResult = if (events[0] is List<*>) {
            events[0] as List<*>
        } else {
            null
        }

        // Example: {0: [], 1: x} becomes {0: EmptyListException, 1: x}; {0: [a]} is returned as
        // given.
        if (firstResult?.isEmpty() == true) {
            // Because the map is removed from first, key 0 is re-inserted at the end of the map's
            // insertion order.
            mutableEvents.remove(0)
            mutableEvents[0] = EmptyListException()
        }

        return mutableEvents
    }

    /**
     * Requests account information.
     */
    fun requestMyAccount() {
        addDisposable(
            getMyAccountUseCase.execute().applySchedulers().subscribeSuccess {
                // account stays null until this request succeeds.
                account = it
            }
        )
    }

    /**
     * Refreshes favorite list and tour state.
     */
    override fun onResume() {
        super.onResume()
        // The list callbacks read the emitter field when they run, so they push into whichever
        // tour pair is current at that moment.
        fetchSysaLinList()
        // A new tour pair is built on each resume, after fetchSysaLinList has been started.
        observeTourState()
    }

    /**
     * Submits a new shipment request.
     * Saves the place as favorite if it exists, then creates the shipment.
     *
     * @param newShipmentRequest Shipment creation request
     */
    fun submitNewShipment(newShipmentRequest: NewShipmentRequest) {
        // The final state comes later from observeShipmentAndTour, once both the create and the
        // save emitters have produced a value.
        shipmentResult.setValue(Resource(Status.LOADING))
        // Uses the place held in placeResult, copied with confirmShipment = true. Saving it runs
        // alongside shipment creation rather than before it.
        val placeValue = placeResult.value?.data?.copy(confirmShipment = true)

        // With no place, the save emitter succeeds at once, so the zip waits only on shipment
        // creation.
        if (placeValue != null) {
            addDisposable(
                savePlaceUseCase.execute(mapOf(
                    "PLACE" to placeValue
                )).subscribe(
                    {
                        postPlaceSavedEmitter.onSuccess(Unit)
                    },
                    {
                        // A failed save fails the zip, so shipmentResult becomes ERROR even if the
                        // shipment itself was created.
                        postPlaceSavedEmitter.onError(it)
                    }
                )
            )
        } else {
            postPlaceSavedEmitter.onSuccess(Unit)
        }

        // Shipment creation starts without waiting for the place save, and the request sent
        // carries the AppsFlyer id added by copy.
        addDisposable(
            createNewShipmentUseCase.execute(mapOf(
                "SHIPMENT" to newShipmentRequest.copy(appsFlyerId = getAppsFlyerUid())
            ))
                .subscribe(
                    { shipment ->
                        pendingShipmentRequest = newShipmentRequest
                        // pendingShipmentRequest is updated before the emitter fires, so it is
                        // already set when shipmentResult turns SUCCESS.
                        postPickupCreatedEmitter.onSuccess(shipment)
                    },
                    {
                        postPickupCreatedEmitter.onError(it)
                    }
                )
        )
    }

    /**
     * Checks if the pickup favorite tour has been shown.
     */
    fun checkTourShown() {
        // Reads the tour flag under the same key that setPickupFavoriteTourHasBeenShown writes.
        addDisposable(
            hasInfoBeenShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_PICKUP_FAVORITE")
            ).applySchedulers().subscribe(
                {
                    showTourPickupFavoriteEmitter.onNext(it)
                },
                {
                    // A failed read is treated as "already shown", which keeps the tour from being
                    // reported ready.
                    showTourPickupFavoriteEmitter.onNext(true)
                }
            )
        )
    }

    /**
     * Fetches ongoing shipments and posts the first available shipment,
     * or an error when there is none.
     */
    fun fetchOngoingShipments() {
        ongoingShipmentResult.setValue(Resource(Status.LOADING))

        // The map step throws NoShipmentException when no shipment qualifies, and that lands in
        // the error branch below.
        addDisposable(
            getOngoingShipmentsUseCase.execute().applySchedulers()
                .map(::findFirstAvailableShipment)
                .subscribe(
                    {
                        ongoingShipmentResult.setValue(Resource(Status.SUCCESS, it))
                    },
                    {
                        ongoingShipmentResult.setValue(Resource(Status.ERROR, it))
                    }
                )
        )
    }

    /**
     * Deletes the first favorite pickup location.
     *
     * @param reason Reason for deletion
     */
    fun deleteSysaLin(reason: String) {
        deleteFavoriteResult.setValue(Resource(Status.LOADING))
        // Uses the agent id of the first favorite currently held in the list LiveData.
        val reference = getSysaLinList().value?.data?.first()?.agentId

        // With no reference, the return exits deleteSysaLin before any request is built or
        // subscribed.
        addDisposable(
            deleteFavoritePostUseCase.execute(
                mapOf(
                    "DELETE_FAVORITE_POST" to DeleteFavoritePostRequest(
                        reference ?: return
                    )
                )
            ).subscribe(
                {
                    // On success the observer receives the caller's reason string, not data from
                    // the server.
                    deleteFavoriteResult.setValue(Resource(Status.SUCCESS, reason))
                },
                {
                    deleteFavoriteResult.setValue(Resource(Status.ERROR, it))
                }
            )
        )
    }

    /**
     * Marks the pickup favorite info as shown.
     */
    fun setHasShownInfoPickupFavorite() {
        // Writes the same key that requestHasShownInfoPickupFavorite reads; the completion is
        // ignored.
        addDisposable(
            setInfoShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_HAS_SHOWN_PICKUP_FAVORITE_INFO")
            ).subscribeComplete { }
        )
    }

    /**
     * Sets the selected place for pickup.
     *
     * @param place Place entity
     */
    fun setPlace(place: Place) {
        // Replaces any geocoded place without starting a route search; a later submitNewShipment
        // saves this place.
        placeResult.setValue(Resource(Status.SUCCESS, place))
    }

    /**
     * Fetches the maximum allowed shipment favorite quantity.
     * Values below 1 are stored as 1.
     */
    fun getMaxShipmentFavoriteQuantity() {
        addDisposable(
            getMaxShipmentFavoriteQuantityUseCase.execute().subscribeSuccess {
                // Example: a config value of 0 or -5 is stored as 1, and a value of 4 is stored as
                // 4.
                maxShipmentQuantity = if (it <= 0) {
                    1
                } else {
                    it
                }
            }
        )
    }

    /**
     * Fetches the minimum character requirement for landmark search.
     */
    fun getMinCharForLandmark() {
        // Overwrites the default of 3 used by toLandmarkName for any landmark built after this
        // arrives.
        addDisposable(
            getMinCharForLandmarkUseCase.execute().subscribeSuccess { minCharForLandmark = it }
        )
    }

    /**
     * Marks the pickup favorite tour as shown.
     */
    fun setPickupFavoriteTourHasBeenShown() {
        // Writes the key that checkTourShown reads.
        addDisposable(
            setInfoShownUseCase.execute(mapOf(
                "KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_PICKUP_FAVORITE"
            )).subscribeComplete { }
        )
    }

    /**
     * Combines the "favorites are empty" and "tour was shown" flags and posts whether
     * the tour can be shown; once it can, both emitters are completed.
     */
    private fun observeTourState() {
        // Observable.create runs its block when zip subscribes, so both emitter fields are
        // reassigned on every call; zip pairs the nth value from each source.
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> { emitter ->
                    pickupFavoriteIsEmptyEmitter = emitter
                },
                Observable.create<Boolean> { emitter ->
                    showTourPickupFavoriteEmitter = emitter
                },
                { bool1, bool2 ->
                    !bool1 && !bool2
                }
            ).subscribe { isObservableComplete ->
                isTourReady.setValue(isObservableComplete)

                // Example: list loaded (false) and tour not shown (false) gives true; both
                // emitters are then completed and this pair stops.
                if (isObservableComplete) {
                    pickupFavoriteIsEmptyEmitter.onComplete()
                    showTourPickupFavoriteEmitter.onComplete()
                }
            }
        )
    }

    /**
     * Gets the AppsFlyer UID
     *
     * @return AppsFlyer UID
     */
    fun getAppsFlyerUid(): String? {
        // Uses the application context from App.instance; the id may be null, and it is passed on
        // as is in the shipment request.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)
    }

    /**
     * Fetches the list of reasons for changing favorite locations.
     */
    fun getChangeFavPosReason() {
        addDisposable(
            getChangeFavPosReasonUseCase.execute().subscribeSuccess {
                // Errors are left to subscribeSuccess, so the reasons LiveData keeps its previous
                // value on failure.
                favoriteChangeReasons.setValue(it)
            }
        )
    }

    /**
     * Picks the first shipment whose latest status is queued; an empty list or no match throws, so
     * the caller posts ERROR.
     */
    private fun findFirstAvailableShipment(shipments: List<Shipment>): Shipment {
        return shipments.firstOrNull { it.isLatestStatusQueued() }
            ?: throw NoShipmentException()
    }

    private fun findNearestRoute(
        locality: String,
        subAdmin: String,
        minSimilarityPercentage: Double,
        listRoute: List<Route>
    ): Route {
        // Example: a minimum of 80 gives (100 - 80) / 100 = 0.2, which is the value handed to
        // findClosestRoute.
        val similarityPercentage = (100.0 - minSimilarityPercentage) / 100
        // A null match throws, and that fails the zip in findMatchingRoute, so routeResult turns
        // to ERROR.
        return PlaceHelper.findClosestRoute(
            locality,
            subAdmin,
            listRoute,
            similarityPercentage
        ) ?: throw UnsupportedAddressTypeException()
    }

    private fun fetchOriginRoutes(address: Address) {
        // Each name is normalized with the loaded filters and uppercased with Locale.US, so the
        // casing does not depend on the device locale.
        val subAdmin = address.subAdminArea.normalizeCityNameWithFilters(addressFilters)
            .uppercase(Locale.US)

        val admin = address.adminArea.normalizeCityNameWithFilters(addressFilters)
            .uppercase(Locale.US)

        val keyword = address.locality.normalizeCityNameWithFilters(addressFilters)
            .uppercase(Locale.US)

        // The locality goes out as the keyword, together with the sub-admin and admin areas, to
        // the area route search.
        addDisposable(
            getOriginSearchRoutesUseCase.execute(
                mapOf(
                    "KEYWORD" to keyword,
                    "SUB_ADMIN" to subAdmin,
                    "ADMIN" to admin
                )
            ).subscribe(
                { listRoute ->
                    if (listRoute.isEmpty()) {
                        // An empty area result falls back to a similarity match against all pickup
                        // routes.
                        findMatchingRoute(locality = keyword, subAdmin)
                    } else {
                        // Only routes flagged as origin pickups are kept; if there are several,
                        // the first one is used.
                        val routes = listRoute.filter {
                            it.isOriginPickup
                        }

                        // Routes were found, but none was a pickup origin; this case does not fall
                        // back to the similarity search.
                        if (routes.isEmpty()) {
                            routeResult.setValue(Resource(Status.ERROR))
                        } else {
                            routeResult.setValue(Resource(Status.SUCCESS, routes.first()))
                        }
                    }
                },
                {
                    routeResult.setValue(Resource(Status.ERROR))
                }
            )
        )
    }

    /**
     * Fetches origin routes and finds the nearest matching route.
     *
     * @param locality Locality name
     * @param subAdmin Sub-administrative area
     */
    private fun findMatchingRoute(locality: String, subAdmin: String) {
        // The fallback looks at routes of the PICKUP shipment type only.
        val params = mapOf("SHIPMENT_TYPE" to ShipmentType.PICKUP)
        // Waits for both the similarity threshold and the route list; if either one fails, the
        // route is reported as ERROR.
        addDisposable(
            Single.zip(
                getSimilarityMinPercentageUseCase.execute(),
                getOriginRoutesUseCase.execute(params),
                { minSimilarityPercentage, listRoute ->
                    findNearestRoute(
                        locality = locality,
                        subAdmin = subAdmin,
                        minSimilarityPercentage = minSimilarityPercentage,
                        listRoute = listRoute
                    )
                }
            ).subscribe(
                { route ->
                    routeResult.setValue(Resource(Status.SUCCESS, route))
                },
                {
                    routeResult.setValue(Resource(Status.ERROR))
                }
            )
        )
    }

    /**
     * Observes both shipment creation and place saving operations.
     * Updates shipment result when both are complete.
     */
    private fun observeShipmentAndTour() {
        // Each Single settles only once, so both outcome branches below call this method again to
        // arm a new pair for the next submission.
        addDisposable(
            Single.zip(
                Single.create<Shipment> { emitter ->
                    postPickupCreatedEmitter = emitter
                },
                Single.create<Unit> { emitter ->
                    postPlaceSavedEmitter = emitter
                },
                { shipment, _ ->
                    shipment
                }
            ).subscribe(
                { shipment ->
                    shipmentResult.setValue(Resource(Status.SUCCESS, shipment))
                    // the zipped pair has ended; a later submission needs a fresh pair
                    observeShipmentAndTour()
                },
                {
                    shipmentResult.setValue(Resource(Status.ERROR, it))
                    // the zipped pair has ended; a retry after a failed create needs a fresh pair
                    observeShipmentAndTour()
                }
            )
        )
    }

    /**
     * Ensures address filters are loaded before executing the callback.
     *
     * @param callback Callback to execute after filters are loaded
     */
    private fun ensureAddressFilters(callback: () -> Unit) {
        // Empty means the filters are not loaded yet, or that an earlier load failed or returned
        // nothing, so they are fetched again.
        if (addressFilters.isEmpty()) {
            addDisposable(
                getAddressFiltersUseCase.execute().subscribe(
                    {
                        addressFilters.addAll(it.filters)
                        // The callback runs only after the filters have been added, so
                        // normalization in it already sees them.
                        callback.invoke()
                    },
                    {
                        // A failed load still runs the callback, with empty filters; the next call
                        // will try to load them again.
                        callback.invoke()
                    }
                )
            )
        } else {
            // Filters are already present, so the callback runs at once without a request.
            callback.invoke()
        }
    }

    /**
     * LiveData that emits whether the tour can be shown.
     */
    fun isShipmentAndTourReady(): LiveData<Boolean> = isTourReady

    /**
     * LiveData that emits shipment operation results.
     */
    fun getShipmentResult(): LiveData<Resource<Shipment>> = shipmentResult

    /**
     * LiveData that emits available route information.
     */
    fun getAvailableRoute(): LiveData<Resource<Route>> = routeResult

    /**
     * LiveData that emits ongoing shipment information.
     */
    fun getOngoingShipment(): LiveData<Resource<Shipment>> = ongoingShipmentResult

    /**
     * LiveData that emits place information.
     */
    fun getPlace(): LiveData<Resource<Place>> = placeResult

    /**
     * LiveData that emits reasons for changing favorite pickup locations.
     */
    fun getFavoriteChangeReasons(): LiveData<List<String>> = favoriteChangeReasons

    /**
     * LiveData that emits the list of favorite pickup locations.
     */
    fun getSysaLinList(): LiveData<Resource<List<SysaLinList>>> = sysaLinListResult

    /**
     * LiveData that emits the result of delete favorite location operations.
     */
    fun getDeleteFavorite(): LiveData<Resource<String>> = deleteFavoriteResult

    /**
     * LiveData that emits whether the pickup favorite info has been shown.
     */
    fun getHasShownInfo(): LiveData<Boolean> = hasShownInfo
}
