/*
 * Backs a screen for favorite drop-off shipments. It loads the account, the favorite-post list, a
 * list of reason strings and a maximum shipment quantity, and posts each result to LiveData that
 * the view reads through the getter methods. Route lookup starts from a map coordinate: once
 * address filters are cached it reverse-geocodes the point and queries routes by area, falling
 * back to fuzzy matching of the locality against all pickup routes. Whether the tour may show is
 * decided by zipping two hand-fed Observables, so each favorite-list outcome is paired with one
 * tour-flag read. Each subscription is handed to addDisposable.
 */
package com.quavivik.services.consumer.view.bravinia.favorite

import account2.DeleteFavoritePostUseCase
import account2.GetMyAccountUseCase
import android.location.Geocoder
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest
import com.quavivik.services.consumer.data.config.entity.AddressFilters
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.PlaceHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseLoggedViewModel
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import com.quavivik.services.consumer.view.common.extensions.subscribeCompletable
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.config.AddressFiltersUseCase
import app.config.StringListFetcher
import app.config.GetMaxShipmentFavoriteQuantityUseCase
import app.config.GetSimilarityMinPercentageUseCase
import geocoding.RouteFinder
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import androidx.lifecycle.MutableLiveData
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult as Resource
import app.ui3.NonEmptyListTransformer as ResourceMapper
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteByAreaQuery
import app.auth2.Logout as LogoutUseCase
import shipment.usecase.NewShipmentUseCase as CreateNewShipmentUseCase
import shipment.usecase.GetSysaLinList
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import java.nio.channels.UnsupportedAddressTypeException
import java.util.Locale

/**
 * appsFlyerId is copied into every shipment request built by createShipment, and the two unnamed
 * use cases are passed straight to the base class.
 */
class BraviNiaFavoriteViewModel(
    private val appsFlyerId: String,
    isUserLoggedUseCase: IsUserLoggedUseCase,
    logoutUseCase: LogoutUseCase,
    private val createNewShipmentUseCase: CreateNewShipmentUseCase,
    private val getFavoritePostUseCase: GetSysaLinList,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: SetTourShownUseCase,
    private val getChangeFavPosReasonUseCase: StringListFetcher,
    private val deleteFavoritePostUseCase: DeleteFavoritePostUseCase,
    private val getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    private val getOriginSearchRoutesUseCase: RouteByAreaQuery,
    private val getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    private val getMaxShipmentFavoriteQuantityUseCase: GetMaxShipmentFavoriteQuantityUseCase
) : BaseLoggedViewModel(
    isUserLoggedUseCase,
    logoutUseCase
) {

    /**
     * Both emitters are assigned only when observeTourState subscribes its zip. Any onNext before
     * that would throw for an uninitialized lateinit, which is why init runs observeTourState.
     * This one receives false after a successful favorite load and true after a failed one.
     */
    private lateinit var braviNiaFavoriteIsEmptyEmitter: ObservableEmitter<Boolean>
    private lateinit var showTourBraviNiaFavoriteEmitter: ObservableEmitter<Boolean>

    private val accountResult: MutableLiveData<Resource<Account>> =
        MutableLiveData()
    private val favoritePostsResult: MutableLiveData<Resource<List<SysaLinList>>> =
        MutableLiveData()
    private val shipmentResult: SingleLiveEvent<Resource<Shipment>> =
        SingleLiveEvent()
    private val canShowTourResult: MutableLiveData<Boolean> = MutableLiveData()
    private val reasonsResult: MutableLiveData<List<String>> = MutableLiveData()
    private val deleteFavoritePostResult: SingleLiveEvent<Resource<String>> =
        SingleLiveEvent()

    /**
     * Shared by searchRouteByLatLng and searchOriginRoutes, so whichever lookup finishes last
     * decides the posted route or error.
     */
    private val routeResult: MutableLiveData<Resource<Route>> = MutableLiveData()
    /**
     * Acts as a cache: an empty list makes ensureAddressFilters fetch again, including after a
     * failed fetch or one that returned no filters.
     */
    private val addressFilterList: MutableList<String> = mutableListOf()

    /**
     * Stays 99 until getMaxFavoriteQty replaces it, and after that it is never below MINIMUM_QTY.
     */
    var maxShipmentQuantity = 99
    /**
     * Sent unchanged as the quantity in createShipment, and this class never checks it against
     * maxShipmentQuantity.
     */
    var shipmentQuantity = 1

    fun getReasonsLiveData(): LiveData<List<String>> = reasonsResult
    fun getDeleteResultLiveData(): LiveData<Resource<String>> = deleteFavoritePostResult
    fun getFavoritePostsLiveData(): LiveData<Resource<List<SysaLinList>>> =
        favoritePostsResult
    fun getRouteLiveData(): LiveData<Resource<Route>> = routeResult
    fun getShipmentLiveData(): LiveData<Resource<Shipment>> = shipmentResult
    fun getCanShowTourLiveData(): LiveData<Boolean> = canShowTourResult
    fun getAccountLiveData(): LiveData<Resource<Account>> = accountResult

    /**
     * Must run in init so both emitters exist before loadFavoritePosts or checkTourShown can emit
     * into them.
     */
    init {
        observeTourState()
    }

    companion object {
        const val KEY_HAS_TOUR_BEEN_SHOWN_DROP_PACKAGE_FAVORITE =
            "KEY_HAS_TOUR_BEEN_SHOWN_DROP_PACKAGE_FAVORITE"
        const val MINIMUM_QTY = 1
    }

    /**
     * Each resume re-reads the tour flag, which adds one value to the tour-state zip. The other
     * three calls refresh the account, the reason strings and the maximum quantity.
     */
    override fun onResume() {
        super.onResume()
        loadAccount()
        checkTourShown()
        getReasonList()
        getMaxFavoriteQty()
    }

    fun deleteFavoritePost(reason: String) {
        deleteFavoritePostResult.setValue(Resource(Status.LOADING))
        // Only the first post in the last loaded favorite list is deleted. If no list with data
        // has been loaded, nothing is sent and an error result is posted.
        val favoritePostId = getFavoritePostsLiveData().value?.data?.firstOrNull()?.agentId ?: run {
            deleteFavoritePostResult.setValue(Resource(Status.ERROR))
            return
        }
        // The reason is not part of the request. It is only echoed back as the data of the success
        // result, so the observer gets the reason that was chosen.
        addDisposable(
            deleteFavoritePostUseCase.execute(mapOf("DELETE_FAVORITE_POST" to DeleteFavoritePostRequest(favoritePostId)))
                .subscribe(
                    {
                        onDeleteFavoriteSuccess(reason)
                    },
                    ::onDeleteFavoriteError
                )
        )
    }

    /**
     * An empty list under key 0 is replaced with EmptyListException. Key 0 is the key
     * loadFavoritePosts registers its load event under. Other keys and non-empty lists pass through
     * unchanged.
     */
    override fun mapEventMap(successEvents: Map<Int, Any>): Map<Int, Any> {
        // Works on a copy, so the caller's map is never changed. For example, {0: [], 1: x}
        // becomes {0: EmptyListException, 1: x}.
        val tempSuccessEvents = successEvents.toMutableMap()
        successEvents[0]?.let { data ->
            if (data is List<*> && data.isEmpty()) {
                tempSuccessEvents.remove(0)
                tempSuccessEvents.set(0, EmptyListException())
            }
        }
        return tempSuccessEvents
    }

    /**
     * Single.zip waits for both the similarity percentage and the pickup route list. If either
     * fails, or selectRoute throws because nothing matched, onRouteError posts ERROR without the
     * throwable.
     */
    fun searchOriginRoutes(locality: String, shortLocality: String) {
        val params = mapOf("SHIPMENT_TYPE" to ShipmentType.PICKUP)
        val disposable =
            Single.zip(
                getSimilarityMinPercentageUseCase.execute(),
                getOriginRoutesUseCase.execute(params)
            ) { percentage: Double, listRoute: List<Route> ->
                selectRoute(locality, shortLocality, percentage, listRoute)
            }
                .subscribe(
                    { onRouteLoaded(it) },
                    { onRouteError(it) }
                )
        addDisposable(disposable)
    }

    /**
     * The favorite-post list is loaded on each start of the screen. Each load result also feeds the
     * tour pairing in observeTourState.
     */
    override fun onStart() {
        loadFavoritePosts()
    }

    /**
     * On success the account is posted as SUCCESS; on failure ERROR is posted carrying the
     * throwable.
     */
    fun loadAccount() {
        addDisposable(
            getMyAccountUseCase.execute()
                .withRetry()
                .subscribe(::onAccountLoaded, ::onAccountError)
        )
    }

    /**
     * Runs onReady immediately when filters are already cached; otherwise it runs after the fetch.
     * It also runs when the fetch fails, so the caller proceeds with an empty filter list.
     */
    fun ensureAddressFilters(onReady: () -> Unit) {
        if (addressFilterList.isNotEmpty()) {
            onReady()
            return
        }
        addDisposable(
            getAddressFiltersUseCase.execute()
                .subscribe(
                    { onAddressFiltersLoaded(it, onReady) },
                    { onAddressFiltersError(onReady) }
                )
        )
    }

    /**
     * The fetched string list is posted as-is to reasonsResult, with no loading or error state.
     */
    fun getReasonList() {
        addDisposable(
            subscribeSingle(
                getChangeFavPosReasonUseCase.execute()
            ) { reasonsResult.setValue(it) }
        )
    }

    /**
     * A non-positive maximum is raised to MINIMUM_QTY: 0 or -3 gives 1, while 5 stays 5.
     */
    fun getMaxFavoriteQty() {
        addDisposable(
            subscribeSingle(
                getMaxShipmentFavoriteQuantityUseCase.execute()
            ) { max ->
                maxShipmentQuantity = if (max <= 0) MINIMUM_QTY else max
            }
        )
    }

    /**
     * Posts to routeResult only in these cases: a failed geocode, a successful area search, or the
     * fuzzy fallback. If the geocoded address or its locality is null, nothing is posted and
     * routeResult keeps its previous value.
     */
    fun searchRouteByLatLng(
        latLng: LatLng,
        geocoder: Geocoder
    ) {
        // Geocoding is deferred until address filters are available, so that locality,
        // subAdminArea and adminArea are normalized with them.
        ensureAddressFilters {
            addDisposable(
                RouteFinder.fetchAddress(
                    latLng,
                    geocoder,
                    null,
                    null,
                    onSuccess = { address ->
                        address?.locality
                            ?.normalizeCityNameWithFilters(addressFilterList)
                            ?.let {
                                // Uppercasing with Locale.US keeps the result independent of the
                                // device locale. subAdmin is also passed on as the short locality
                                // for the fallback search.
                                val subAdmin = address.subAdminArea
                                    .normalizeCityNameWithFilters(addressFilterList)
                                    .uppercase(Locale.US)
                                val admin = address.adminArea
                                    .normalizeCityNameWithFilters(addressFilterList)
                                    .uppercase(Locale.US)
                                val params = mapOf(
                                    "KEYWORD" to it,
                                    "SHIPMENT_TYPE" to
                                        ShipmentType.PICKUP,
                                    "SUB_ADMIN" to subAdmin,
                                    "ADMIN" to admin
                                )

                                // This subscription is created inside the geocoding callback, so
                                // it is registered only after an address arrives.
                                addDisposable(
                                    getOriginSearchRoutesUseCase.execute(params)
                                        .subscribe(
                                            { list ->
                                                onRouteSearchResult(
                                                    it,
                                                    subAdmin,
                                                    list
                                                )
                                            },
                                            ::onRouteSearchError
                                        )
                                )
                            }
                    },
                    onError = { routeResult.setValue(Resource(Status.ERROR)) }
                )
            )
        }
    }

    fun createShipment(addressId: Long) {
        // LOADING is posted before the request, so the observer sees a pending state until
        // onShipmentCreated or onShipmentError posts the outcome.
        shipmentResult.setValue(Resource(Status.LOADING))
        val params = mapOf(
            "SHIPMENT" to NewShipmentRequest(
                ShipmentType.DROPOFF_FAVORITE,
                shipmentQuantity,
                null,
                null,
                null,
                addressId,
                appsFlyerId
            )
        )
        addDisposable(
            createNewShipmentUseCase.execute(params)
                .subscribe(::onShipmentCreated, ::onShipmentError)
        )
    }

    private fun selectRoute(
        locality: String,
        shortLocality: String,
        percentage: Double,
        listRoute: List<Route>
    ): Route {
        // The minimum similarity percentage becomes the allowed distance ratio
        val levenshteinDistance = (100.0 - percentage) / 100
        // For example, a minimum similarity of 85 gives (100 - 85) / 100 = 0.15 as the tolerance
        // passed here.
        val route =
            PlaceHelper.findClosestRoute(
                locality,
                shortLocality,
                listRoute,
                levenshteinDistance
            )

        // Throwing inside the zip function turns the Single into an error, so an unmatched
        // locality reaches onRouteError rather than posting a null route.
        if (route == null) {
            throw UnsupportedAddressTypeException()
        }
        return route
    }

    private fun onRouteLoaded(route: Route) {
        routeResult.setValue(Resource(Status.SUCCESS, route))
    }

    private fun onRouteError(throwable: Throwable) {
        routeResult.setValue(Resource(Status.ERROR))
    }

    private fun onAccountLoaded(account: Account) {
        accountResult.setValue(Resource(Status.SUCCESS, account))
    }

    private fun onAccountError(throwable: Throwable) {
        accountResult.setValue(Resource(Status.ERROR, throwable))
    }

    private fun onAddressFiltersLoaded(
        addressFilters: AddressFilters,
        onReady: () -> Unit
    ) {
        // Appends to the cache; ensureAddressFilters only reaches this when the list was empty at
        // the time of its check.
        addressFilterList.addAll(addressFilters.filters)
        onReady()
    }

    /**
     * A failed fetch is not reported; the lookup continues without filters, and the next call
     * tries to fetch again.
     */
    private fun onAddressFiltersError(onReady: () -> Unit) {
        onReady()
    }

    private fun onShipmentCreated(shipment: Shipment) {
        shipmentResult.setValue(Resource(Status.SUCCESS, shipment))
    }

    private fun onShipmentError(throwable: Throwable) {
        shipmentResult.setValue(Resource(Status.ERROR, throwable))
    }

    /**
     * Writes under the same key that checkTourShown reads. Completion posts nothing, and the empty
     * callback ignores the result.
     */
    fun markTourShown() {
        addDisposable(
            subscribeCompletable(
                setTourShownUseCase
                    .execute(mapOf("KEY_OF_TOUR" to KEY_HAS_TOUR_BEEN_SHOWN_DROP_PACKAGE_FAVORITE))
            ) {}
        )
    }

    fun checkTourShown() {
        addDisposable(
            hasTourBeenShownUseCase
                .execute(mapOf("KEY_OF_TOUR" to KEY_HAS_TOUR_BEEN_SHOWN_DROP_PACKAGE_FAVORITE))
                .withRetry()
                .subscribe(::emitShowTour, ::emitShowTourOnError)
        )
    }

    /**
     * A flag of true means already shown, which makes the paired result false, so no tour is
     * shown.
     */
    private fun emitShowTour(hasBeenShown: Boolean) {
        showTourBraviNiaFavoriteEmitter.onNext(hasBeenShown)
    }

    /**
     * A failed read counts as already shown, so an error never allows the tour.
     */
    private fun emitShowTourOnError(throwable: Throwable) {
        showTourBraviNiaFavoriteEmitter.onNext(true)
    }

    fun loadFavoritePosts() {
        // Key 0 given to asPageLoadEventSource is the key that mapEventMap checks for an empty
        // list.
        favoritePostsResult.setValue(Resource(Status.LOADING))
        addDisposable(
            getFavoritePostUseCase.execute().applySchedulers().asPageLoadEventSource(0)
                .compose(ResourceMapper())
                .subscribe(::onFavoritePostsLoaded, ::onFavoritePostsError)
        )
    }

    /**
     * Feeds false, meaning not empty, into the tour zip before posting the list.
     */
    private fun onFavoritePostsLoaded(favoritePosts: List<SysaLinList>) {
        braviNiaFavoriteIsEmptyEmitter.onNext(false)
        favoritePostsResult.setValue(Resource(Status.SUCCESS, favoritePosts))
    }

    /**
     * Feeds true, meaning empty, into the tour zip, so a failed load never allows the tour.
     */
    private fun onFavoritePostsError(throwable: Throwable) {
        braviNiaFavoriteIsEmptyEmitter.onNext(true)
        favoritePostsResult.setValue(Resource(Status.ERROR, throwable))
    }

    /**
     * Observable.zip pairs the n-th value of one source with the n-th value of the other, so each
     * favorite-load outcome waits for one tour-flag read. For example, not empty plus not shown
     * gives true, while an error in either one gives false. Calling this again replaces both
     * emitters and starts a new pairing.
     */
    fun observeTourState() {
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> {
                    braviNiaFavoriteIsEmptyEmitter = it
                },
                Observable.create<Boolean> {
                    showTourBraviNiaFavoriteEmitter = it
                }
            ) { isEmpty: Boolean, showTour: Boolean ->
                !isEmpty && !showTour
            }.subscribe { canShowTour ->
                canShowTourResult.setValue(canShowTour)
                // Completing both sources ends the zip after the first true, so later onNext calls
                // are dropped and canShowTourResult keeps true.
                if (canShowTour) {
                    braviNiaFavoriteIsEmptyEmitter.onComplete()
                    showTourBraviNiaFavoriteEmitter.onComplete()
                }
            }
        )
    }

    private fun onRouteSearchResult(
        keyword: String,
        subAdmin: String,
        listRoute: List<Route>
    ) {
        // With no area match, the fuzzy fallback runs with the normalized locality as keyword and
        // the uppercased subAdmin as short locality. Otherwise the first route of the list is
        // posted.
        if (listRoute.isEmpty()) {
            searchOriginRoutes(keyword, subAdmin)
        } else {
            routeResult.setValue(
                Resource(Status.SUCCESS, listRoute.first())
            )
        }
    }

    /**
     * Like onRouteError, this posts ERROR without the throwable, unlike the account, shipment and
     * delete error paths.
     */
    private fun onRouteSearchError(throwable: Throwable) {
        routeResult.setValue(Resource(Status.ERROR))
    }

    private fun onDeleteFavoriteSuccess(reason: String) {
        deleteFavoritePostResult.setValue(Resource(Status.SUCCESS, reason))
    }

    private fun onDeleteFavoriteError(throwable: Throwable) {
        deleteFavoritePostResult.setValue(Resource(Status.ERROR, throwable))
    }
}
