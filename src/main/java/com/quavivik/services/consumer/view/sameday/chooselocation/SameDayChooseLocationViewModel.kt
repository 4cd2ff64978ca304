/*
 * Turns a map point into a supported same-day pickup place and route, and runs keyword place
 * searches for the same screen. requestLandmark is the entry point: it loads pickup routes once if
 * none are held, then reverse-geocodes the point, cleans the locality names with cached address
 * filters and queries routes by area. When that query gives several routes or none, it falls back
 * to similarity matching. A match stores selectedRoute and selectedPlace and reaches the UI
 * through addressLiveData and landmarkEmitter; failures arrive as EmptyAddressException or
 * UnsupportedAddressException. searchPlaces biases its query with the last resolved address or the
 * last tapped point.
 */
package com.quavivik.services.consumer.view.sameday.chooselocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import com.quavivik.services.consumer.view.map.BaseInitiateMapViewModel
import com.quavivik.services.consumer.view.map.EmptyAddressException
import com.quavivik.services.consumer.view.map.UnsupportedAddressException
import app.config.AddressFiltersUseCase
import app.config.GetFlagV
import app.config.GetSimilarityMinPercentageUseCase
import map.coverage.CityCoverageTracker
import shipment.usecase.ReverseGeocodePlace
import java.nio.channels.UnsupportedAddressTypeException
import java.util.Locale
import app.format.NearestPlaceFinder
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteDefaultListQuery
import place.usecase.SearchPlaces
import app.ui3.RouteMatcher
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

/**
 * Keeps selection state between calls, and registers every subscription through addDisposable from
 * the base class.
 */
class SameDayChooseLocationViewModel(
    private val googleMapsKey: String,
    private val packageName: String,
    private val signature: String,
    logoutUseCase: Logout,
    getSupportedRoutesUseCase: RouteDefaultListQuery,
    private val reverseGeocodeUseCase: ReverseGeocodePlace,
    private val getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    private val getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getOriginSearchRoutesUseCase: RouteByAreaQuery,
    private val getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    private val getSearchPlaceUseCase: SearchPlaces,
    private val getShouldUseQuaviVikMapsApiUseCase: GetFlagV
) : BaseInitiateMapViewModel(logoutUseCase, getSupportedRoutesUseCase) {

    /**
     * Route chosen for the last resolved point; only emitSelectedPlace writes it.
     */
    var selectedRoute: Route? = null
        private set
    var selectedPlace: Place? = null
    var pickupPlace: Place? = null
    /**
     * Search results are delivered as one-shot events, unlike addressResult, whose current value
     * searchPlaces reads back.
     */
    private val placesResult = SingleLiveEvent<StatusResult<List<Place>>>()
    private val addressResult = MutableLiveData<StatusResult<Place>>()
    /**
     * Must be assigned before any requestLandmark result arrives, since reading it earlier throws
     * UninitializedPropertyAccessException. It receives true for each resolved point and the error
     * otherwise.
     */
    lateinit var landmarkEmitter: ObservableEmitter<Boolean>
    /**
     * Search bias used when no address has been resolved; every point passed to requestLandmark
     * replaces it.
     */
    private var defaultLatLng = LatLng(-6.175318, 106.827142)
    /**
     * Cache of address filter words. It stays empty when the filters request fails or returns
     * nothing, and then the next call fetches it again.
     */
    private val filterKeywords = mutableListOf<String>()
    val locationLogger = CityCoverageTracker()
    var selectedLatLng: LatLng? = null
    /**
     * Stays false until the flag request started in onInitialLoad completes, so searches started
     * earlier pass false.
     */
    var useQuaviVikMapsApi = false
    /**
     * Set before the first route fetch so requestLandmark loads origin routes at most once, even
     * when that fetch fails or returns an empty list.
     */
    private var originRoutesRequested = false

    val placesLiveData: LiveData<StatusResult<List<Place>>>
        get() = placesResult

    val addressLiveData: LiveData<StatusResult<Place>>
        get() = addressResult

    override fun onInitialLoad() {
        super.onInitialLoad()
        getShouldUseQuaviVikMapsApi()
    }

    /**
     * Stores the flag that searchPlaces passes on to choose which maps API the search uses.
     */
    private fun getShouldUseQuaviVikMapsApi() {
        addDisposable(
            getShouldUseQuaviVikMapsApiUseCase.execute().subscribeSingle { isUse ->
                useQuaviVikMapsApi = isUse
            }
        )
    }

    /**
     * Runs callback once filters are available. A failed fetch still runs it, and city names are
     * then cleaned with no filter words.
     */
    private fun fetchAddressFiltersIfNeeded(callback: () -> Unit) {
        if (filterKeywords.isNotEmpty()) {
            callback.invoke()
        } else {
            addDisposable(
                getAddressFiltersUseCase.execute().subscribe(
                    { addressFilters ->
                        filterKeywords.addAll(addressFilters.filters)
                        callback.invoke()
                    },
                    {
                        callback.invoke()
                    }
                )
            )
        }
    }

    private fun searchOriginRoutes(
        data: Map<String, String>,
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place,
        city: String,
        subAdminArea: String
    ): Boolean {
        // The area query decides the match: a single route is accepted only if it is an origin
        // pickup, several go to similarity matching, and none trigger a fresh pickup route fetch.
        // A failed query ends in EmptyAddressException.
        return addDisposable(
            getOriginSearchRoutesUseCase.execute(data).subscribe(
                { listRoute ->
                    if (listRoute.isNotEmpty()) {
                        if (listRoute.size == 1) {
                            selectFirstValidRoute(listRoute, emitter, latLng, place)
                        } else {
                            resolveSimilarRoutes(emitter, latLng, place, city, subAdminArea, listRoute)
                        }
                    } else {
                        resolveZipRoute(emitter, latLng, place, city, subAdminArea)
                    }
                },
                {
                    emitter.onError(EmptyAddressException(latLng))
                }
            )
        )
    }

    private fun selectFirstValidRoute(
        listRoute: List<Route>,
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place
    ) {
        // For example, a single returned route whose isOriginPickup is false filters to an empty
        // list, and the point is rejected.
        val routes = listRoute.filter { it.isOriginPickup }
        if (routes.isEmpty()) {
            emitter.onError(EmptyAddressException(latLng))
        } else {
            emitSelectedPlace(emitter, place, latLng, routes.first())
        }
    }

    private fun emitSelectedPlace(
        emitter: SingleEmitter<Place>,
        place: Place,
        latLng: LatLng,
        route: Route
    ) {
        // State is stored before onSuccess, so subscribers of the Single find selectedRoute and
        // selectedPlace already matching the emitted place.
        selectedRoute = route
        selectedPlace = place
        emitter.onSuccess(place)
        // The coverage tracker marks the point as supported only after a route was found.
        locationLogger.applySupportedFlag(latLng, true)
    }

    fun searchPlaces(keyword: String) {
        placesResult.setValue(StatusResult(Status.LOADING))
        // Biases the search toward the last successful address. When that has no data,
        // defaultLatLng is used, which holds the last tapped point.
        val lositionCurrentResult = addressLiveData.value
        val loc = lositionCurrentResult?.data
        // Parameters are set on the shared use case before execute, so this order must stay.
        getSearchPlaceUseCase.setSearchParams(
            packageName,
            signature,
            googleMapsKey,
            keyword,
            if (loc != null) LatLng(loc.latitude, loc.longitude) else defaultLatLng,
            useQuaviVikMapsApi
        )
        addDisposable(
            getSearchPlaceUseCase.execute().subscribe(
                {
                    placesResult.setValue(StatusResult(Status.SUCCESS, it))
                },
                {
                    placesResult.setValue(StatusResult(Status.ERROR, it))
                }
            )
        )
    }

    fun requestLandmark(latLng: LatLng) {
        defaultLatLng = LatLng(latLng.latitude, latLng.longitude)
        addressResult.setValue(StatusResult(Status.LOADING))

        // On the first call with no routes, this only loads pickup routes and returns.
        // fetchOriginRoutes calls this method again when done, and the flag then sends that second
        // call into geocoding.
        if (routes.isEmpty() && !originRoutesRequested) {
            fetchOriginRoutes(latLng)
        } else {
            addDisposable(
                buildAddressSingle(latLng).subscribe(
                    { place ->
                        val newPlace = place.copy(
                            latitude = latLng.latitude,
                            longitude = latLng.longitude
                        )
                        // Posts a copy that carries the tapped coordinates instead of the geocoded
                        // ones, then signals the landmark stream.
                        addressResult.setValue(StatusResult(Status.SUCCESS, newPlace))
                        landmarkEmitter.onNext(true)
                    },
                    { error ->
                        addressResult.setValue(StatusResult(Status.ERROR, error))
                        // onError ends landmarkEmitter's stream, so its observers receive no
                        // further values.
                        landmarkEmitter.onError(error)
                    }
                )
            )
        }
    }

    /**
     * Wraps the callback-based lookup chain in a Single that starts work on the io scheduler and
     * is observed on the Android main thread. Each branch below ends by calling onSuccess or
     * onError on the emitter.
     */
    private fun buildAddressSingle(latLng: LatLng): Single<Place> = Single.create<Place> { emitter ->
        try {
            fetchAddressFiltersIfNeeded {
                addDisposable(
                    NearestPlaceFinder.findNearestPlace(
                        latLng = latLng,
                        reverseGeocodeUseCase = reverseGeocodeUseCase,
                        onSuccess = { place ->
                            val cityName = place?.subAdminArea ?: place?.locality ?: ""
                            locationLogger.assignCityName(latLng, cityName)
                            if (place?.isOverseas() == true) {
                                // Overseas results are rejected before any route lookup. By this
                                // point the city name, taken from subAdminArea, then locality,
                                // then an empty string, is already recorded in the tracker.
                                emitter.onError(UnsupportedAddressException(latLng))
                                return@findNearestPlace
                            }

                            val city = place?.locality?.normalizeCityNameWithFilters(filterKeywords)
                            if (place != null && city != null) {
                                // The city keeps its case, while the sub-admin and admin areas are
                                // upper-cased with Locale.US so their casing does not depend on
                                // the device locale.
                                val subAdminArea = place.subAdminArea
                                    .normalizeCityNameWithFilters(filterKeywords)
                                    .uppercase(Locale.US)

                                val admin = place.adminArea
                                    .normalizeCityNameWithFilters(filterKeywords)
                                    .uppercase(Locale.US)

                                // These keys name the filters sent to the route-by-area query.
                                val filterList = mapOf(
                                    Pair("KEYWORD", city),
                                    Pair("SUB_ADMIN", subAdminArea),
                                    Pair("ADMIN", admin)
                                )
                                searchOriginRoutes(
                                    data = filterList,
                                    emitter = emitter,
                                    latLng = latLng,
                                    place = place,
                                    city = city,
                                    subAdminArea = subAdminArea
                                )
                            } else {
                                // A missing place or locality ends as EmptyAddressException.
                                emitter.onError(EmptyAddressException(latLng))
                            }
                        },
                        onError = {
                            emitter.onError(EmptyAddressException(latLng))
                        }
                    )
                )
            }
        } catch (error: Exception) {
            // This only catches exceptions thrown while the chain is being set up. Failures inside
            // later callbacks reach the emitter through their own handlers.
            emitter.onError(error)
        }
    }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Loads pickup-type routes into the base class routes, then retries requestLandmark for the
     * same point whether or not the load succeeded. A null point only loads the routes.
     */
    private fun fetchOriginRoutes(latLng: LatLng?) {
        // set default filter to pickup
        originRoutesRequested = true
        val filterList = mapOf(Pair("SHIPMENT_TYPE", ShipmentType.PICKUP))
        addDisposable(
            getOriginRoutesUseCase.execute(filterList).subscribe(
                {
                    routes = it
                    latLng?.let(::requestLandmark)
                },
                {
                    latLng?.let(::requestLandmark)
                }
            )
        )
    }

    /**
     * Check for similarity route by minimum percent applied
     *
     * @param emitter used to handle returned place
     * @param latLng geolocation of selected place
     * @param location place selected by user
     * @param city query city to do comparison
     * @param subAdminArea fallback query city to do comparison
     * @param listRoute list of route which for comparison result
     */
    private fun resolveSimilarRoutes(
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        location: Place,
        city: String,
        subAdminArea: String,
        listRoute: List<Route>
    ) {
        val subscription =
            getSimilarityMinPercentageUseCase.execute()
                .flatMap { percentage ->
                    val realPercent = (100.toDouble() - percentage) / 100
                    // The minimum similarity is turned into an allowed-difference fraction. For a
                    // minimum of 80, the value passed is (100 - 80) / 100 = 0.2.
                    val route =
                        RouteMatcher
                            .findClosestRoute(city, subAdminArea, listRoute, realPercent)
                    if (route != null) {
                        Single.just(route)
                    } else {
                        // An exception thrown inside flatMap reaches the error handler below,
                        // which reports EmptyAddressException in its place.
                        throw UnsupportedAddressTypeException()
                    }
                }
                .subscribe(
                    {
                        emitSelectedPlace(emitter, location, latLng, it)
                    },
                    {
                        emitter.onError(EmptyAddressException(latLng))
                    }
                )
        addDisposable(subscription)
    }

    /**
     * Fetch pickup origin routes together with the minimum similarity and pick the closest route
     *
     * @param emitter used to handle returned place
     * @param latLng geolocation of selected place
     * @param location place selected by user
     * @param city query city to do comparison
     * @param subAdminArea fallback query city to do comparison
     */
    private fun resolveZipRoute(
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        location: Place,
        city: String,
        subAdminArea: String
    ) {
        val filterList = mapOf(Pair("SHIPMENT_TYPE", ShipmentType.PICKUP))

        // Waits for both the minimum similarity and the full pickup route list. If either fails,
        // or no route is close enough, the point is rejected with EmptyAddressException.
        val subscription =
            Single.zip(
                getSimilarityMinPercentageUseCase.execute(),
                getOriginRoutesUseCase.execute(filterList)
            ) { minSimilarity, listRoute ->
                val realPercent = (100.toDouble() - minSimilarity) / 100
                val route =
                    RouteMatcher
                        .findClosestRoute(city, subAdminArea, listRoute, realPercent)
                // A null match is turned into an error, so the zip fails instead of emitting.
                route ?: throw UnsupportedAddressTypeException()
            }.subscribe(
                {
                    emitSelectedPlace(emitter, location, latLng, it)
                },
                {
                    emitter.onError(EmptyAddressException(latLng))
                }
            )
        addDisposable(subscription)
    }
}
