/*
 * Turns a point picked on a map into a pickup origin and keeps the favorite, history and search
 * place lists shown beside the map. selectLatLng drives the main path: it waits for supported
 * routes from the base class, then buildAddressSingle reverse-geocodes the point and looks up an
 * origin route by area keywords, falling back to a similarity match against all origin routes. The
 * resulting Address becomes a Place posted through the place LiveData, with a selectedPlace taking
 * priority over it. Route list, address keywords and config values are shared state filled
 * asynchronously, mostly from onStart, so defaults apply until they arrive.
 */
package com.quavivik.services.consumer.view.pickup.chooselocation

import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.LiveData
import app.auth2.Logout
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.PlaceHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.extractKeyword
import com.quavivik.services.consumer.view.common.extensions.formatAddressLine
import com.quavivik.services.consumer.view.common.extensions.subscribeTo
import com.quavivik.services.consumer.view.map.BaseInitiateMapViewModel
import com.quavivik.services.consumer.view.map.EmptyAddressException
import app.config.AddressFiltersUseCase
import app.config.DoubleConfigQuery
import app.config.IntegerConfigFetcher
import app.config.GetSimilarityMinPercentageUseCase
import geocoding.RouteFinder
import java.nio.channels.UnsupportedAddressTypeException
import java.util.Date
import java.util.Locale
import maplocation.LocationRelay
import place.usecase.GetFavoritePlace as DeleteFavoriteLocationUseCase
import place.usecase.GetRecentPlaces
import place.usecase.GetPlacesByLimit
import place.usecase.SearchPlaces
import place.usecase.SavePlace as SaveFavoriteLocationUseCase
import place.usecase.IsPlaceFavorite as SavePlaceUseCase
import androidx.lifecycle.MutableLiveData
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult as Resource
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteDefaultListQuery
import app.home.preference.IsUserLoggedUseCase
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * The isCod flag decides both the shipment type sent to route queries and which route flag,
 * isCodOrigin or isOriginPickup, filterRoutes accepts.
 */
class ChooseLocationViewModel(
    private val geocoder: Geocoder,
    private val googleMapsKey: String,
    private val packageName: String,
    private val signature: String,
    private val isCod: Boolean,
    logoutUseCase: Logout,
    getSupportedRoutesUseCase: RouteDefaultListQuery,
    private val getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    private val getSearchPlaceUseCase: SearchPlaces,
    private val getSearchPlaceHistoryUseCase: GetPlacesByLimit,
    private val getFavoriteLocationListUseCase: GetRecentPlaces,
    private val saveFavoriteLocationUseCase: SaveFavoriteLocationUseCase,
    private val deleteFavoriteLocationUseCase: DeleteFavoriteLocationUseCase,
    private val savePlaceUseCase: SavePlaceUseCase,
    private val getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getMinCharForLandmarkUseCase: IntegerConfigFetcher,
    private val getMaxDistanceDeviationUseCase: DoubleConfigQuery,
    private val getOriginSearchRoutesUseCase: RouteByAreaQuery,
    private val getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase
) : BaseInitiateMapViewModel(logoutUseCase, getSupportedRoutesUseCase) {

    private val _placeResult = MutableLiveData<Resource<Place>>()
    private val _favoritePlaces = MutableLiveData<Resource<List<Place>>>()
    private val _historyPlaces = MutableLiveData<Resource<List<Place>>>()
    /**
     * SingleLiveEvent carries one-shot signals, here the place that could not be added because the
     * favorite limit was reached.
     */
    private val _maxFavoriteReached = SingleLiveEvent<Place>()
    private val _favoriteSaveStatus = SingleLiveEvent<Resource<Place>>()
    private val _searchResults = MutableLiveData<Resource<List<Place>>>()
    private val _savePlaceResult = MutableLiveData<Resource<Boolean>>()
    /**
     * Each geocode result updates the relay with the point and its city, and the relay gets an
     * emit call with true once a route is accepted for that point.
     */
    private val _locationRelay = LocationRelay()

    /**
     * Search falls back to this point when no place result holds data; selectLatLng overwrites it
     * with every selected point.
     */
    private var lastLatLng: LatLng = LatLng(-6.175318, 106.827142)
    /**
     * Passed to formatAddressLine when building place names; it holds 3 until
     * loadMinCharForLandmark delivers the configured value.
     */
    private var minCharForLandmark = 3
    /**
     * When set, selectLatLng posts this place instead of the one built from the geocoded address.
     */
    private var selectedPlace: Place? = null
    /**
     * Filled once by ensureAddressFilters and used by extractKeyword; while empty, each geocode
     * fetches the filters again.
     */
    private val addressKeywords = ArrayList<String>()

    /**
     * Starts at 100.0 and is replaced by the configured value from loadMaxDistance.
     */
    var maxDistance: Double = 100.0

    /**
     * Rebuilt on every successful reverse geocode, before any route check, so it can hold an
     * address whose route lookup later fails.
     */
    var geocodedPlace: Place? = null
        private set

    /**
     * Stores the fetched routes in the base class's routes list. With a null pending point, as
     * from onStart, only that list changes and a load error is dropped.
     */
    private fun loadOriginRoutes(pendingLatLng: LatLng?) {
        addDisposable(
            getOriginRoutesUseCase
                .execute(
                    mapOf(
                        "SHIPMENT_TYPE" to if (isCod) ShipmentType.PICKUP_COD else ShipmentType.PICKUP
                    )
                )
                .subscribe(
                    { routes ->
                        this.routes = routes
                        // The pending point is replayed only when routes were loaded. Otherwise the
                        // selection ends in an error instead of being requested again.
                        pendingLatLng?.let {
                            if (routes.isNotEmpty()) selectLatLng(it)
                            else _placeResult.setValue(Resource(Status.ERROR, EmptyAddressException(it)))
                        }
                    },
                    { throwable ->
                        pendingLatLng?.let { _placeResult.setValue(Resource(Status.ERROR, throwable)) }
                    }
                )
        )
    }

    /**
     * Posts LOADING, then either SUCCESS carrying the Boolean returned by the use case, or ERROR
     * with the throwable.
     */
    fun savePlace(place: Place) {
        _savePlaceResult.setValue(Resource(Status.LOADING))
        addDisposable(
            savePlaceUseCase
                .execute(mapOf("PLACE" to place))
                .subscribe(
                    { result -> _savePlaceResult.setValue(Resource(Status.SUCCESS, result)) },
                    { throwable -> _savePlaceResult.setValue(Resource(Status.ERROR, throwable)) }
                )
        )
    }

    /**
     * Routes are requested without a pending point, so nothing is posted. The two config loads
     * that follow replace the field defaults when they complete.
     */
    override fun onStart() {
        super.onStart()
        loadOriginRoutes(null)
        loadMinCharForLandmark()
        loadMaxDistance()
    }

    /**
     * Asks for at most 5 history entries and posts them as-is.
     */
    fun loadSearchHistory() {
        _historyPlaces.setValue(Resource(Status.LOADING))
        addDisposable(
            getSearchPlaceHistoryUseCase
                .execute(mapOf("LIMIT" to 5))
                .subscribe(
                    { history -> _historyPlaces.setValue(Resource(Status.SUCCESS, history)) },
                    { throwable -> _historyPlaces.setValue(Resource(Status.ERROR, throwable)) }
                )
        )
    }

    /**
     * The lists shown while no keyword is typed: the favorites (for a logged-in user) and the
     * search history.
     */
    fun loadDefaultPlaces() {
        // checkLoggedIn is asynchronous, so favorites may arrive after the history does, and for a
        // logged-out user they never load.
        checkLoggedIn()
        loadSearchHistory()
    }

    /**
     * Posts SUCCESS with no data, so later searches see no place data and bias results toward
     * lastLatLng.
     */
    fun markPlaceSuccess() {
        _placeResult.setValue(Resource(Status.SUCCESS))
    }

    /**
     * Refreshes the same two lists as loadDefaultPlaces each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        checkLoggedIn()
        loadSearchHistory()
    }

    /**
     * The name is the first address line shortened by formatAddressLine using minCharForLandmark
     * and featureName. Both city and adminArea take the address's adminArea, and nullable parts
     * become empty strings.
     */
    fun setGeocodedPlace(address: Address) {
        val formattedAddress = formatAddressLine(
            address.getAddressLine(0),
            minCharForLandmark,
            address.featureName
        )
        // An empty id and the current time mark this as a place built locally, not one loaded from
        // storage.
        geocodedPlace = Place(
            id = "",
            name = formattedAddress,
            address = address.getAddressLine(0),
            city = address.adminArea.orEmpty(),
            latitude = address.latitude,
            longitude = address.longitude,
            createdAt = Date(),
            locality = address.locality.orEmpty(),
            adminArea = address.adminArea.orEmpty(),
            subAdminArea = address.subAdminArea.orEmpty()
        )
    }

    /**
     * The limit is counted from the list already held. Example: with 5 favorites loaded, the place
     * goes to the max-reached event and nothing is saved. With no list loaded yet, the count is 0.
     */
    fun addFavorite(place: Place) {
        if ((_favoritePlaces.value?.data?.size ?: 0) >= 5) {
            _maxFavoriteReached.setValue(place)
            return
        }
        // A favoriteId of -1 marks an optimistic entry that has no saved id yet. removeFavorite
        // skips the delete call for it, and updateFavoriteId later fills in the real id by
        // matching address.
        val newPlace = place.copy(favoriteLocationId = -1L)
        // A new list object is posted so observers see a changed value; the optimistic entry
        // appears before the save finishes.
        val updatedFavorites = (_favoritePlaces.value?.data?.toMutableList() ?: mutableListOf())
            .apply { add(newPlace) }
        _favoritePlaces.setValue(Resource(Status.SUCCESS, updatedFavorites))
        _favoriteSaveStatus.setValue(Resource(Status.LOADING))
        // The save sends the place as passed in, not the copy carrying -1. Its result or error is
        // reported only through the save status event.
        addDisposable(
            saveFavoriteLocationUseCase
                .execute(mapOf("PLACE" to place))
                .subscribe(
                    { result -> _favoriteSaveStatus.setValue(Resource(Status.SUCCESS, result)) },
                    { throwable -> _favoriteSaveStatus.setValue(Resource(Status.ERROR, throwable)) }
                )
        )
    }

    fun setSelectedPlace(place: Place?) {
        selectedPlace = place
    }

    /**
     * Entries are matched by address, not by id, since an optimistic entry has no real id to
     * compare.
     */
    fun updateFavoriteId(place: Place) {
        val favorites = _favoritePlaces.value?.data?.toMutableList() ?: mutableListOf()
        // Only the first entry with the same address is updated. The copied list still holds
        // the same Place objects, so they are changed in place before the list is re-posted.
        favorites.firstOrNull { it.address == place.address }?.favoriteLocationId = place.favoriteLocationId
        _favoritePlaces.setValue(Resource(Status.SUCCESS, favorites))

        // Search results are rewritten the same way. A null or non-SUCCESS value becomes SUCCESS,
        // with an empty list when there was no data.
        val previousResults = _searchResults.value?.data?.toMutableList() ?: mutableListOf()
        previousResults.firstOrNull { it.address == place.address }?.favoriteLocationId = place.favoriteLocationId
        _searchResults.setValue(Resource(Status.SUCCESS, previousResults))
    }

    /**
     * The create block runs on the io scheduler and the result is delivered on the main thread.
     * Errors from the geocode or route steps reach the caller as EmptyAddressException for the
     * point, while an exception thrown directly inside the block is passed on unchanged.
     */
    fun buildAddressSingle(latLng: LatLng): Single<Address> = Single
        .create<Address> { emitter ->
            try {
                // Keywords are loaded first, so extractKeyword below works on the filter list, or
                // on an empty one if loading the filters failed.
                ensureAddressFilters {
                    addDisposable(
                        RouteFinder.fetchAddress(
                            latLng = latLng,
                            geocoder = geocoder,
                            confirmedPlacesUseCase = null,
                            maxDistanceDeviationUseCase = null,
                            onSuccess = { address ->
                                _locationRelay.update(
                                    location = latLng,
                                    city = address?.subAdminArea ?: address?.locality ?: ""
                                )
                                address?.let { setGeocodedPlace(it) }
                                val keyword = address?.locality?.let {
                                    // The search keyword comes from the locality; a missing
                                    // address or locality ends in EmptyAddressException.
                                    extractKeyword(it, addressKeywords)
                                }
                                if (address != null && keyword != null) {
                                    // Uppercasing with Locale.US keeps the result the same
                                    // whatever the device locale is, for example in Turkish, where
                                    // i uppercases to a dotted capital I.
                                    val subAdmin = extractKeyword(address.subAdminArea, addressKeywords).uppercase(Locale.US)
                                    val admin = extractKeyword(address.adminArea, addressKeywords).uppercase(Locale.US)
                                    addDisposable(
                                        getOriginSearchRoutesUseCase
                                            .execute(
                                                mapOf(
                                                    "KEYWORD" to keyword,
                                                    "SUB_ADMIN" to subAdmin,
                                                    "ADMIN" to admin
                                                )
                                            )
                                            .subscribe(
                                                { routes ->
                                                    if (routes.isNotEmpty()) {
                                                        // A non-empty area match still has to pass the COD
                                                        // or pickup flag check in filterRoutes.
                                                        filterRoutes(routes, emitter, latLng, address)
                                                    } else {
                                                        // With no area match, the keyword and sub-admin
                                                        // value are compared against every origin route
                                                        // instead.
                                                        resolveAddressRoute(emitter, latLng, address, keyword, subAdmin)
                                                    }
                                                },
                                                { emitter.onError(EmptyAddressException(latLng)) }
                                            )
                                    )
                                } else {
                                    emitter.onError(EmptyAddressException(latLng))
                                }
                            },
                            onError = { emitter.onError(EmptyAddressException(latLng)) }
                        )
                    )
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Loads the similarity setting and all origin routes in parallel and passes both to
     * PlaceHelper.findClosestRoute. Worked number: a similarity of 80 gives (100 - 80) / 100 = 0.2
     * as the percentage argument.
     */
    private fun resolveAddressRoute(
        emitter: SingleEmitter<Address>,
        latLng: LatLng,
        address: Address,
        keyword: String,
        subAdmin: String
    ) {
        addDisposable(
            Single
                .zip(
                    getSimilarityMinPercentageUseCase.execute(),
                    getOriginRoutesUseCase.execute(
                        mapOf(
                            "SHIPMENT_TYPE" to if (isCod) ShipmentType.PICKUP_COD else ShipmentType.PICKUP
                        )
                    ),
                    { similarity, routes ->
                        val percentage = (100.0 - similarity) / 100
                        // A null match is thrown as an exception, which zip turns into an error,
                        // and the subscriber reports it as EmptyAddressException.
                        PlaceHelper.findClosestRoute(keyword, subAdmin, routes, percentage)
                            ?: throw UnsupportedAddressTypeException()
                    }
                )
                .subscribe(
                    { route -> completeAddress(emitter, address, latLng, route) },
                    { emitter.onError(EmptyAddressException(latLng)) }
                )
        )
    }

    /**
     * The callback runs whether the filters load or fail, so geocoding never stalls on them. A
     * failure leaves the list empty, and the next call tries again.
     */
    private fun ensureAddressFilters(callback: () -> Unit) {
        if (addressKeywords.isNotEmpty()) {
            callback()
        } else {
            addDisposable(
                getAddressFiltersUseCase.execute().subscribe(
                    { filters ->
                        addressKeywords.addAll(filters.filters)
                        callback()
                    },
                    { callback() }
                )
            )
        }
    }

    /**
     * Read-only views over the private mutable holders, so only this class posts values.
     */
    val favorites: LiveData<Resource<List<Place>>> get() = _favoritePlaces
    val historyItems: LiveData<Resource<List<Place>>> get() = _historyPlaces
    fun searchResults(): LiveData<Resource<List<Place>>> = _searchResults
    val placeLiveData: LiveData<Resource<Place>> get() = _placeResult
    fun currentGeocodedPlace(): Place? = geocodedPlace

    /**
     * Uses the subscribeTo extension, which gives only a success handler here.
     */
    fun loadMaxDistance() {
        addDisposable(subscribeTo(getMaxDistanceDeviationUseCase.execute()) { maxDistance = it })
    }

    fun loadMinCharForLandmark() {
        addDisposable(subscribeTo(getMinCharForLandmarkUseCase.execute()) { minCharForLandmark = it })
    }

    fun getFavoriteSaveStatus(): LiveData<Resource<Place>> = _favoriteSaveStatus
    fun getSavePlaceResult(): LiveData<Resource<Boolean>> = _savePlaceResult
    fun currentSelectedPlace(): Place? = selectedPlace
    fun getMaxFavoriteReached(): LiveData<Place> = _maxFavoriteReached
    fun getLocationRelay(): LocationRelay = _locationRelay

    /**
     * Takes the first route allowed for the current mode. Example: with isCod true and routes [A
     * with isCodOrigin false, B with true], B is chosen; if none qualifies, the point errors.
     */
    private fun filterRoutes(routes: List<Route>, emitter: SingleEmitter<Address>, latLng: LatLng, address: Address) {
        val available = routes.filter { if (isCod) it.isCodOrigin else it.isOriginPickup }
        if (available.isEmpty()) {
            emitter.onError(EmptyAddressException(latLng))
        } else {
            completeAddress(emitter, address, latLng, available.first())
        }
    }

    /**
     * The emitter is completed before the relay emit, so the Single's subscribers get the address
     * first.
     */
    private fun completeAddress(
        emitter: SingleEmitter<Address>,
        address: Address,
        latLng: LatLng,
        route: Route
    ) {
        emitter.onSuccess(address)
        _locationRelay.emit(latLng, true)
    }

    /**
     * Looks only at the data held, not at the status. A list still loading or in error counts as
     * empty.
     */
    fun hasCachedPlaces(): Boolean = !favorites.value?.data.isNullOrEmpty() || !historyItems.value?.data.isNullOrEmpty()

    /**
     * The favorites list and the history are both changed locally before any remote call. History
     * is re-posted only when an entry with the same address is found, and that entry's
     * favoriteLocationId is cleared in place.
     */
    fun removeFavorite(place: Place) {
        val currentFavorites = _favoritePlaces.value?.data?.toMutableList() ?: mutableListOf()
        currentFavorites.firstOrNull { it.address == place.address }?.let {
            currentFavorites.remove(it)
        }
        _favoritePlaces.setValue(Resource(Status.SUCCESS, currentFavorites))

        val history = _historyPlaces.value?.data?.toMutableList() ?: mutableListOf()
        history.firstOrNull { it.address == place.address }?.let {
            it.favoriteLocationId = null
            _historyPlaces.setValue(Resource(Status.SUCCESS, history))
        }
        // A null id is treated as -1, so only ids of 0 or more are deleted remotely. Example: an
        // optimistic entry with -1 is removed locally only. The delete call's result and error are
        // discarded.
        if ((place.favoriteLocationId ?: -1L) > -1L) {
            addDisposable(
                deleteFavoriteLocationUseCase
                    .execute(mapOf("FAVORITE_PLACE_ID" to place.favoriteLocationId))
                    .subscribe({ }, { })
            )
        }
    }

    /**
     * Replaces the whole favorites list, including any optimistic entries added before the load.
     */
    fun loadFavorites() {
        _favoritePlaces.setValue(Resource(Status.LOADING))
        addDisposable(
            getFavoriteLocationListUseCase
                .execute()
                .subscribe(
                    { favorites -> _favoritePlaces.setValue(Resource(Status.SUCCESS, favorites)) },
                    { throwable -> _favoritePlaces.setValue(Resource(Status.ERROR, throwable)) }
                )
        )
    }

    /**
     * The search is biased toward the current place result's coordinates, or lastLatLng when that
     * has no data.
     */
    fun search(keyword: String) {
        _searchResults.setValue(Resource(Status.LOADING))
        val location = _placeResult.value?.data?.let { LatLng(it.latitude, it.longitude) } ?: lastLatLng
        // The parameters are stored on the use case, so they must be set before execute is called.
        getSearchPlaceUseCase.setSearchParams(
            packageName = packageName,
            signature = signature,
            googleMapsApiKey = googleMapsKey,
            keyword = keyword,
            latLng = location,
            useQuaviVikMapsApi = false
        )
        addDisposable(
            getSearchPlaceUseCase
                .execute()
                .subscribe(
                    { results -> _searchResults.setValue(Resource(Status.SUCCESS, results)) },
                    { throwable -> _searchResults.setValue(Resource(Status.ERROR, throwable)) }
                )
        )
    }

    /**
     * Favorites load only when the check reports a logged-in user. For a logged-out user the
     * favorites value is left as it was.
     */
    fun checkLoggedIn() {
        addDisposable(
            subscribeTo(isUserLoggedUseCase.execute()) { isLoggedIn ->
                if (isLoggedIn) loadFavorites()
            }
        )
    }

    /**
     * The point is copied into lastLatLng, and LOADING is posted before either branch runs.
     */
    fun selectLatLng(latLng: LatLng) {
        lastLatLng = LatLng(latLng.latitude, latLng.longitude)
        _placeResult.setValue(Resource(Status.LOADING))
        // With no supported routes yet, the point is handed to loadOriginRoutes, which calls
        // selectLatLng again with the same point after a load that returns routes.
        if (routes.isEmpty()) {
            loadOriginRoutes(latLng)
        } else {
            addDisposable(
                buildAddressSingle(latLng)
                    .flatMap { address ->
                        val line = formatAddressLine(
                            address.getAddressLine(0),
                            minCharForLandmark,
                            address.featureName
                        )
                        // A selectedPlace wins over the geocoded address. Otherwise the id is the
                        // address URL, or the formatted line when there is no URL, and the
                        // coordinates are the picked point rather than the address's own.
                        Single.just(
                            selectedPlace ?: Place(
                                id = address.url ?: line,
                                name = line,
                                address = address.getAddressLine(0),
                                city = address.adminArea.orEmpty(),
                                latitude = latLng.latitude,
                                longitude = latLng.longitude,
                                createdAt = Date(),
                                locality = address.locality.orEmpty(),
                                adminArea = address.adminArea.orEmpty(),
                                subAdminArea = address.subAdminArea.orEmpty()
                            )
                        )
                    }
                    .subscribe(
                        { place -> _placeResult.setValue(Resource(Status.SUCCESS, place)) },
                        { throwable -> _placeResult.setValue(Resource(Status.ERROR, throwable)) }
                    )
            )
        }
    }

    // No-op.
    fun onLatLngChanged(latLng: LatLng) {}
}
