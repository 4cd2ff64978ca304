/*
 * Backs a pickup search screen by exposing search results, recent history, favorites, the selected
 * place and save outcomes as LiveData of StatusResult. Each public action sets LOADING, runs a use
 * case through RxJava, and its result handler replaces that LiveData with SUCCESS or ERROR,
 * registering the subscription through addDisposable. onInitialLoad fetches favorites and the
 * maps-API flag, and onLoadFinished fetches history afterwards. The favorites list is also edited
 * locally by saveFavoritePlace, updateFavoritePlaceId and removeFavoritePlace, which read the
 * current LiveData value and post a copied list back. resolveSelectedPlace checks a place's
 * address against the base class's routes and the configured address filters before emitting it.
 */
package com.quavivik.services.consumer.view.pickup.searchplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.config.entity.AddressFilters
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeWithSuccess
import com.quavivik.services.consumer.view.map.BaseInitiateMapViewModel
import com.quavivik.services.consumer.view.map.UnsupportedAddressException
import app.config.AddressFiltersUseCase
import app.config.GetFlagV
import app.ui3.RouteMatcher
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import place.usecase.GetFavoritePlace
import place.usecase.GetPlacesByLimit
import place.usecase.GetRecentPlaces
import place.usecase.IsPlaceFavorite
import place.usecase.SavePlace
import place.usecase.SearchPlaces
import app.usecase.routes.RouteDefaultListQuery
import app.util.orZero

class SearchPlacePickupViewModel(
    private val mapsKey: String,
    private val packageName: String,
    private val signature: String,
    logoutUseCase: Logout,
    private val getSearchPlaceUseCase: SearchPlaces,
    private val getSearchPlaceHistoryUseCase: GetPlacesByLimit,
    private val getFavoriteLocationListUseCase: GetRecentPlaces,
    private val saveFavoriteLocationUseCase: SavePlace,
    private val deleteFavoriteLocationUseCase: GetFavoritePlace,
    private val savePlaceUseCase: IsPlaceFavorite,
    getSupportedRoutesUseCase: RouteDefaultListQuery,
    private val getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getShouldUseQuaviVikMapsApiUseCase: GetFlagV
) : BaseInitiateMapViewModel(logoutUseCase, getSupportedRoutesUseCase) {

    /**
     * Written only by loadShouldUseQuaviVikMapsApi when its request succeeds, so any search
     * started before then passes false.
     */
    private var shouldUseQuaviVikMapsApi = false
    /**
     * Passed as latLng in every searchPlaces call; it is public and mutable, so callers set it
     * before searching to bias results around it.
     */
    var currentLatLng: LatLng = LatLng(-6.175318, 106.827142)

    private val searchPlaces = MutableLiveData<StatusResult<List<Place>>>()
    private val historyPlaces = MutableLiveData<StatusResult<List<Place>>>()
    private val favoritePlaces = MutableLiveData<StatusResult<List<Place>>>()
    private val saveFavoritePlaceResult = SingleLiveEvent<StatusResult<Place>>()
    /**
     * Fires with the rejected place when saveFavoritePlace finds five or more favorites already
     * listed.
     */
    private val maxFavoritesEvent = SingleLiveEvent<Place>()
    private val savePlaceStatus = MutableLiveData<StatusResult<Boolean>>()
    private val selectedPlace = MutableLiveData<StatusResult<Place>>()

    /**
     * The getters hand out the private mutable holders typed as LiveData, so only this class can
     * post values.
     */
    val favoritePlacesLiveData: LiveData<StatusResult<List<Place>>>
        get() = favoritePlaces

    val historyPlacesLiveData: LiveData<StatusResult<List<Place>>>
        get() = historyPlaces

    val searchPlacesLiveData: LiveData<StatusResult<List<Place>>>
        get() = searchPlaces

    val selectedPlaceLiveData: LiveData<StatusResult<Place>>
        get() = selectedPlace

    val saveFavoritePlaceLiveData: LiveData<StatusResult<Place>>
        get() = saveFavoritePlaceResult

    val savePlaceStatusLiveData: LiveData<StatusResult<Boolean>>
        get() = savePlaceStatus

    val maxFavoritesLiveData: LiveData<Place>
        get() = maxFavoritesEvent

    /**
     * Favorites and the flag load on initial load, while history waits for onLoadFinished, after
     * the base class has finished its own loading.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadFavoritePlaces()
        loadShouldUseQuaviVikMapsApi()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        loadHistoryPlaces()
    }

    /**
     * Only the success lambda is passed, so on failure shouldUseQuaviVikMapsApi keeps its previous
     * value.
     */
    private fun loadShouldUseQuaviVikMapsApi() {
        addDisposable(
            getShouldUseQuaviVikMapsApiUseCase.execute().subscribeWithSuccess {
                shouldUseQuaviVikMapsApi = it
            }
        )
    }

    /**
     * toMutableList copies the list but not its Place objects, so the matched item is changed in
     * place; e.g. favorites with ids 1 and 2 and a place with id 2 and favoriteLocationId 9 leaves
     * item 2 holding 9. Both lists are re-posted as SUCCESS even if they were empty or in LOADING,
     * and setValue requires the main thread.
     */
    fun updateFavoritePlaceId(place: Place) {
        val updatedFavorites = favoritePlaces.value?.data.orEmpty().toMutableList()

        updatedFavorites.find { it.id == place.id }?.let {
            it.favoriteLocationId = place.favoriteLocationId
        }

        favoritePlaces.setValue(StatusResult(Status.SUCCESS, updatedFavorites))

        // Update the search results as well
        val updatedSearch = searchPlaces.value?.data.orEmpty().toMutableList()
        updatedSearch.find { it.id == place.id }?.let {
            it.favoriteLocationId = place.favoriteLocationId
        }
        searchPlaces.setValue(StatusResult(Status.SUCCESS, updatedSearch))
    }

    /**
     * The favorites and history lists are updated locally before any request, so the UI changes
     * even if the delete later fails.
     */
    fun removeFavoritePlace(place: Place) {
        val favorites = favoritePlaces.value?.data.orEmpty().toMutableList()
        favorites.firstOrNull { it.id == place.id }?.let { favorites.remove(it) }
        favoritePlaces.value = StatusResult(Status.SUCCESS, favorites)

        val history = historyPlaces.value?.data.orEmpty().toMutableList()
        val target = history.firstOrNull { it.id == place.id }
        // History is re-posted only when it contains the place; otherwise its LiveData is left
        // untouched.
        target?.let {
            it.favoriteLocationId = null
            historyPlaces.value = StatusResult(Status.SUCCESS, history)
        }

        // A null id becomes -1 and fails the test, as does the -1 placeholder from
        // saveFavoritePlace, so only ids of 0 or more send a delete request.
        if ((place.favoriteLocationId ?: -1L) > -1L) {
            val params = mapOf("FAVORITE_PLACE_ID" to place.favoriteLocationId)
            addDisposable(
                deleteFavoriteLocationUseCase.execute(params)
                    .subscribe(
                        { onDeleteFavoritePlaceSuccess() },
                        { onDeleteFavoritePlaceError(it) }
                    )
            )
        }
    }

    fun loadFavoritePlaces() {
        favoritePlaces.value = StatusResult(Status.LOADING)
        addDisposable(
            getFavoriteLocationListUseCase.execute()
                .subscribe(
                    { onFavoritePlacesLoaded(it) },
                    { onFavoritePlacesError(it) }
                )
        )
    }

    fun searchPlaces(keyword: String) {
        searchPlaces.value = StatusResult(Status.LOADING)

        // The use case holds these parameters as state, so they must be set before each execute;
        // the current flag and currentLatLng are read at call time.
        getSearchPlaceUseCase.setSearchParams(
            packageName = packageName,
            signature = signature,
            googleMapsApiKey = mapsKey,
            keyword = keyword,
            latLng = currentLatLng,
            useQuaviVikMapsApi = shouldUseQuaviVikMapsApi
        )
        addDisposable(
            getSearchPlaceUseCase.execute()
                .subscribe(
                    { onSearchPlacesLoaded(it) },
                    { onSearchPlacesError(it) }
                )
        )
    }

    fun loadHistoryPlaces() {
        historyPlaces.value = StatusResult(Status.LOADING)
        // History is requested with a limit of five entries.
        val params = mapOf("LIMIT" to 5)
        addDisposable(
            getSearchPlaceHistoryUseCase.execute(params)
                .subscribe(
                    { onHistoryPlacesLoaded(it) },
                    { onHistoryPlacesError(it) }
                )
        )
    }

    fun resolveSelectedPlace(place: Place) {
        selectedPlace.value = StatusResult(Status.LOADING)
        // The address check runs first and flatMap continues only on success; an unsupported
        // address reaches onSelectedPlaceError as UnsupportedAddressException.
        val disposable = buildAddressSingle(place)
            .flatMap { buildPlaceAddressSingle(place, it) }
            .subscribe(
                { onSelectedPlaceLoaded(it) },
                { onSelectedPlaceError(it) }
            )

        addDisposable(disposable)
    }

    /**
     * savePlaceStatus ends in SUCCESS with the result, or in ERROR if the request fails.
     */
    fun savePlace(place: Place) {
        savePlaceStatus.value = StatusResult(Status.LOADING)
        val params = mapOf("PLACE" to place)
        addDisposable(
            savePlaceUseCase.execute(params)
                .subscribe(
                    { savePlaceStatus.value = StatusResult(Status.SUCCESS, it) },
                    { savePlaceStatus.value = StatusResult(Status.ERROR, it) }
                )
        )
    }

    fun saveFavoritePlace(place: Place) {
        // With five or more favorites the event fires and nothing is added or requested; e.g. a
        // sixth save only emits the place on maxFavoritesEvent.
        if (favoritePlaces.value?.data?.size.orZero() >= 5) {
            maxFavoritesEvent.setEvent(place)
            return
        }
        // Show the place in the favorites list right away with a placeholder id
        val optimisticPlace = place.copy(favoriteLocationId = -1)
        val updatedList = favoritePlaces.value?.data.orEmpty().toMutableList()
        updatedList.add(optimisticPlace)
        favoritePlaces.value = StatusResult(Status.SUCCESS, updatedList)

        saveFavoritePlaceResult.value = StatusResult(Status.LOADING)
        val params = mapOf("PLACE" to place)
        addDisposable(
            saveFavoriteLocationUseCase.execute(params)
                .subscribe(
                    { onSaveFavoritePlaceSuccess(it) },
                    { onSaveFavoritePlaceError(it) }
                )
        )
    }

    /**
     * Single.create runs emitAddressDetail when subscribed, on the io scheduler, and delivers
     * success or error on the Android main thread.
     */
    private fun buildAddressSingle(place: Place): Single<String> =
        Single.create<String> { emitter ->
            emitAddressDetail(place, emitter)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * The try covers only exceptions thrown while starting the filter request, not ones raised
     * later inside the asynchronous callback.
     */
    private fun emitAddressDetail(place: Place, emitter: SingleEmitter<String>) {
        try {
            fetchAddressFilters { addressFilters ->
                val addressDetail = place.address
                // The first lambda passes the original address through, and the second reports the
                // place's own coordinates in UnsupportedAddressException.
                RouteMatcher.findRouteOrCallback(
                    addressDetail,
                    routes,
                    addressFilters,
                    {
                        emitter.onSuccess(addressDetail)
                    },
                    {
                        emitter.onError(
                            UnsupportedAddressException(LatLng(place.latitude, place.longitude))
                        )
                    }
                )
            }
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }

    /**
     * Both outcomes invoke the callback, and a failed filter request supplies an empty list, so
     * the route check still runs and the Single always settles.
     */
    private fun fetchAddressFilters(callback: (List<String>) -> Unit) {
        addDisposable(
            getAddressFiltersUseCase.execute()
                .subscribe(
                    { onAddressFiltersLoaded(callback, it) },
                    { onAddressFiltersError(callback, it) }
                )
        )
    }

    private fun buildPlaceAddressSingle(place: Place, address: String): Single<Place> = Single.just(place)

    private fun onAddressFiltersLoaded(callback: (List<String>) -> Unit, addressFilters: AddressFilters) {
        callback(addressFilters.filters)
    }

    private fun onAddressFiltersError(callback: (List<String>) -> Unit, throwable: Throwable) {
        callback(emptyList())
    }

    private fun onFavoritePlacesLoaded(list: List<Place>) {
        favoritePlaces.value = StatusResult(Status.SUCCESS, list)
    }

    private fun onFavoritePlacesError(throwable: Throwable) {
        favoritePlaces.value = StatusResult(Status.ERROR, throwable)
    }

    private fun onSearchPlacesLoaded(list: List<Place>) {
        searchPlaces.value = StatusResult(Status.SUCCESS, list)
    }

    private fun onSearchPlacesError(throwable: Throwable) {
        searchPlaces.value = StatusResult(Status.ERROR, throwable)
    }

    private fun onHistoryPlacesLoaded(list: List<Place>) {
        historyPlaces.value = StatusResult(Status.SUCCESS, list)
    }

    private fun onHistoryPlacesError(throwable: Throwable) {
        historyPlaces.value = StatusResult(Status.ERROR, throwable)
    }

    private fun onSelectedPlaceLoaded(place: Place) {
        selectedPlace.value = StatusResult(Status.SUCCESS, place)
    }

    private fun onSelectedPlaceError(throwable: Throwable) {
        selectedPlace.value = StatusResult(Status.ERROR, throwable)
    }

    private fun onSaveFavoritePlaceSuccess(place: Place) {
        saveFavoritePlaceResult.value = StatusResult(Status.SUCCESS, place)
    }

    private fun onSaveFavoritePlaceError(throwable: Throwable) {
        saveFavoritePlaceResult.value = StatusResult(Status.ERROR, throwable)
    }

    /**
     * The favorites and history lists were already changed in removeFavoritePlace, so the delete
     * outcome updates no LiveData.
     */
    private fun onDeleteFavoritePlaceSuccess() {
        // no-op
    }

    private fun onDeleteFavoritePlaceError(throwable: Throwable) {
        // no-op
    }

    companion object
}
