/*
 * Drives a shipment sender screen: it loads account, saved senders, banner content, favourites,
 * config flags and tour state, resolves a map point to a place and an origin route, and creates or
 * deletes shipments and saved data. Screen loading is gated by nested RxJava zips: initialize
 * subscribes one zip over firstObserver, secondObserver and hasTourBeenShownEmitter, and two
 * helper zips feed firstObserver (seven flags) and secondObserver (two flags). Each fetch method
 * pushes true into its emitter on success or forwards its error, so the init result turns SUCCESS
 * only after every flag has fired once, and ERROR as soon as any fetch fails. Results reach the
 * view through LiveData fields. selectedRoute is the shared state written by the place and
 * sender-selection paths.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.AddressFiltersUseCase
import app.config.BannerContentQuery
import app.config.ConfigSettingsUseCase
import app.config.GetSimilarityMinPercentageUseCase
import app.config.StringListFetcher
import app.config.ToggleFlagFetcher
import app.config.VersionedItemQuery
import app.content.FavoriteCodNeedToKnow
import app.content.GuestPhoneNumberValidInfo
import app.balance.usecase.GetBalanceSummary
import app.balance2.ParcelPoint
import app.format.RouteSearcher
import app.home.preference.GetDraftShipmentUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SaveWalkthroughShownUseCase
import app.payment.usecase.GetGuestShipmentsUseCase
import app.payment.usecase.VerifyPhoneNumberUseCase
import app.payment10.PendingPayment
import app.ui3.RouteMatcher
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByIdQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteKeywordStateQuery
import app.usecase.routes.RouteSuggestionQuery
import app.usecase.routes.RouteListLoader
import account2.DeleteFavoritePostUseCase
import account2.GetMyAccountUseCase
import shipment.usecase.GetFavoriteCodNeedToKnow
import shipment.usecase.GetSysaLinList
import shipment.usecase.GetSenderDataUseCase
import shipment.usecase.NewShipmentUseCase
import shipment.usecase.ReverseGeocodePlace
import shipment.usecase.SelectSenderAddress
import shipment.usecase.SetCodNeedToKnowFalse
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest
import com.quavivik.services.consumer.data.config.entity.HeaderContent
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as runCallback
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.quavivik.services.consumer.view.map.EmptyAddressException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function7
import io.reactivex.schedulers.Schedulers
import java.nio.channels.UnsupportedAddressTypeException
import java.util.Calendar

/**
 * The injected use cases are called through execute(), some after setters such as setLatLng or
 * setKeyword. Every resulting subscription is handed to addDisposable from BaseViewModel.
 */
class BraviNiaSenderViewModel(
    private val myAccountUseCase: GetMyAccountUseCase,
    private val senderDataListUseCase: GetSenderDataUseCase,
    private val braviNiaHeaderContentUseCase: BannerContentQuery,
    private val titleCaseOriginUseCase: RouteListLoader,
    private val similarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    private val originSearchRoutesUseCase: RouteByAreaQuery,
    private val addressFiltersUseCase: AddressFiltersUseCase,
    private val favoritePostUseCase: GetSysaLinList,
    private val createNewShipmentUseCase: NewShipmentUseCase,
    private val changeFavPosReasonUseCase: StringListFetcher,
    private val deleteFavoritePostUseCase: DeleteFavoritePostUseCase,
    private val selectMapsDropOffStateUseCase: ToggleFlagFetcher,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase,
    private val draftShipmentDataUseCase: GetDraftShipmentUseCase,
    private val parcelPointUseCase: GetBalanceSummary,
    private val setSenderFormWalkthroughLastShownUseCase: SaveWalkthroughShownUseCase,
    private val shouldShowFavoriteCodNeedToKnowUseCase: GetFavoriteCodNeedToKnow,
    private val setShouldShowFavoriteCodNeedToKnowUseCase: SetCodNeedToKnowFalse,
    private val favoriteCodNeedToKnowUseCase: ConfigSettingsUseCase,
    internal val reverseGeocodeUseCase: ReverseGeocodePlace,
    private val originRoutesUseCase: RouteByShipmentTypeQuery,
    private val findExactRouteUseCase: RouteKeywordStateQuery,
    private val deleteSenderDataUseCase: SelectSenderAddress,
    private val pendingPaymentUseCase: VerifyPhoneNumberUseCase,
    private val hashAndKeyGuestShipmentUseCase: GetGuestShipmentsUseCase,
    private val guestPhoneNumberValidInfoUseCase: VersionedItemQuery,
    private val originSearchUseCase: RouteSuggestionQuery,
    private val routeByIdUseCase: RouteByIdQuery
) : BaseViewModel() {

    // region Fields
    private lateinit var accountEmitter: ObservableEmitter<Boolean>
    // Like accountEmitter, these lateinit emitters are assigned only when initialize subscribes
    // its zips. Calling a fetch method that signals one of them before initialize has run throws
    // UninitializedPropertyAccessException.
    private lateinit var listSenderDataEmitter: ObservableEmitter<Boolean>
    private lateinit var headerContentEmitter: ObservableEmitter<Boolean>
    private lateinit var listFavoritePostEmitter: ObservableEmitter<Boolean>
    private lateinit var changeFavReasonEmitter: ObservableEmitter<Boolean>
    private lateinit var loginStatusEmitter: ObservableEmitter<Boolean>
    private lateinit var selectMapsDropOffStateEmitter: ObservableEmitter<Boolean>
    private lateinit var shouldShowFavoriteCodNeedToKnowEmitter: ObservableEmitter<Boolean>
    // The Boolean pushed here becomes the data of the SUCCESS init result, because initialize's
    // combiner keeps only this third value.
    private lateinit var hasTourBeenShownEmitter: ObservableEmitter<Boolean>
    private lateinit var favoriteCodNeedToKnowEmitter: ObservableEmitter<Boolean>
    // Output side of the two helper zips. firstObserver fires after all seven flags of
    // subscribeFlagEmitters arrive, and secondObserver after both flags of
    // subscribeTwoFlagEmitters.
    private lateinit var firstObserver: ObservableEmitter<Boolean>
    private lateinit var secondObserver: ObservableEmitter<Boolean>

    // Filled once by ensureAddressFilters. Every word in it is stripped from a geocoded city
    // before that city is used as a route-search keyword.
    internal val addressFilterList: MutableList<String> = ArrayList()

    private val pendingFilterList: MutableList<String> = ArrayList()

    // Written by emitSelectedPlace, by selectSenderData when the stored route still matches, and
    // by updateSenderRoute. It holds the route of the last resolved place or sender.
    var selectedRoute: Route? = null
        private set
    // Seeded synchronously in loadScreenData and overwritten later by fetchLoginStatus when its
    // result arrives.
    private var loggedIn: Boolean = false
    // When null, loadScreenData asks storage for the tour flag. Otherwise it signals false
    // straight into the init zip.
    private var tourShownState: Boolean? = null
    // Set from storage by getWalkThroughSenderFormHasBeenShown and set to true once
    // setWalkThroughSenderFormHasBeenShown has saved the flag.
    var senderFormWalkthroughShown = false
    // Recorded by fetchPendingPayment so the caller can tell whether the payment check came from
    // the draft flow.
    var fromDraft = false
    // Whether the draft section is on screen.
    private var draftVisible = false
    // endregion

    // region Live Data
    private val _initResult = SingleLiveEvent<StatusResult<Boolean>>()
    private val _account = SingleLiveEvent<Account>()
    // Unlike the SingleLiveEvent fields, the current value of this list is read back by
    // removeSenderDataById and updateSenderRoute to build the next list.
    private val _senderDataList = MutableLiveData<List<SenderData>>()
    private val _headerContent = SingleLiveEvent<HeaderContent>()
    private val _routeList = SingleLiveEvent<List<Route>>()
    private val _favoritePostList = MutableLiveData<List<SysaLinList>>()
    private val _selectMapsDropOff = SingleLiveEvent<Boolean>()
    private val _shipment = SingleLiveEvent<StatusResult<Shipment>>()
    private val _deleteFavoriteResult = SingleLiveEvent<StatusResult<String>>()
    private val _landmarkPlace = SingleLiveEvent<Place>()
    private val _changeFavReasonList = SingleLiveEvent<List<String>>()
    // hasDraft reads this field's current value. A SUCCESS without data means no draft was stored.
    private val _draftShipment = MutableLiveData<StatusResult<DraftShipmentData>>()
    private val _parcelPoint = SingleLiveEvent<ParcelPoint>()
    private val _shouldShowFavoriteCod = SingleLiveEvent<Boolean>()
    private val _favoriteCodNeedToKnow = SingleLiveEvent<FavoriteCodNeedToKnow>()
    // First is true when a sender is selected, with that sender. Pair(false, null) clears the
    // selection after a delete.
    private val _selectedSender = SingleLiveEvent<Pair<Boolean, SenderData?>>()
    private val _pendingPayment = SingleLiveEvent<StatusResult<PendingPayment>>()
    private val _guestShipmentCreated = SingleLiveEvent<List<GuestShipmentCreated>>()
    private val _guestPhoneValidInfo = MutableLiveData<GuestPhoneNumberValidInfo>()
    val latLngLiveData = MutableLiveData<LatLng>()

    val initResultLiveData: LiveData<StatusResult<Boolean>> get() = _initResult
    val accountLiveData: LiveData<Account> get() = _account
    val senderDataListLiveData: LiveData<List<SenderData>> get() = _senderDataList
    val headerContentLiveData: LiveData<HeaderContent> get() = _headerContent
    val routeListLiveData: LiveData<List<Route>> get() = _routeList
    val favoritePostListLiveData: LiveData<List<SysaLinList>> get() = _favoritePostList
    val selectMapsDropOffLiveData: LiveData<Boolean> get() = _selectMapsDropOff
    val shipmentLiveData: LiveData<StatusResult<Shipment>> get() = _shipment
    val deleteFavoriteResultLiveData: LiveData<StatusResult<String>> get() = _deleteFavoriteResult
    val landmarkPlaceLiveData: LiveData<Place> get() = _landmarkPlace
    val changeFavReasonListLiveData: LiveData<List<String>> get() = _changeFavReasonList
    val draftShipmentLiveData: LiveData<StatusResult<DraftShipmentData>> get() = _draftShipment
    val parcelPointLiveData: LiveData<ParcelPoint> get() = _parcelPoint
    val shouldShowFavoriteCodLiveData: LiveData<Boolean> get() = _shouldShowFavoriteCod
    val favoriteCodNeedToKnowLiveData: LiveData<FavoriteCodNeedToKnow> get() = _favoriteCodNeedToKnow
    val selectedSenderLiveData: LiveData<Pair<Boolean, SenderData?>> get() = _selectedSender
    val pendingPaymentLiveData: LiveData<StatusResult<PendingPayment>> get() = _pendingPayment
    val guestShipmentCreatedLiveData: LiveData<List<GuestShipmentCreated>> get() = _guestShipmentCreated
    val guestPhoneValidInfoLiveData: LiveData<GuestPhoneNumberValidInfo> get() = _guestPhoneValidInfo
    // endregion

    // region Public Function
    fun initialize(alreadyGetDraftShipment: Boolean) {
        // Reports LOADING before the zip exists. The zip then stays silent until every flag stream
        // has emitted once.
        _initResult.postValue(StatusResult(Status.LOADING))
        // Observable.create runs its block at subscription, so subscribing the zip here assigns
        // firstObserver, secondObserver and hasTourBeenShownEmitter synchronously. An error from
        // any source ends the zip with an ERROR result.
        addDisposable(Observable.zip(
            Observable.create<Boolean> { firstObserver = it },
            Observable.create<Boolean> { secondObserver = it },
            Observable.create<Boolean> { hasTourBeenShownEmitter = it },
            Function3 { _: Boolean, _: Boolean, hasTourBeenShown: Boolean ->
                hasTourBeenShown
            })
            .subscribe({
                _initResult.postValue(StatusResult(Status.SUCCESS, it))
            }, {
                _initResult.postValue(StatusResult(Status.ERROR, it))
            }))

        // The helper zips are subscribed last, so the nine remaining emitters exist before
        // loadScreenData starts signalling them.
        subscribeFlagEmitters()
        subscribeTwoFlagEmitters()
    }

    // Posts LOADING, then the verification result or its error, through pendingPaymentLiveData.
    fun fetchPendingPayment(phoneNumber: String, fromDraft: Boolean = false) {
        _pendingPayment.postValue(StatusResult(Status.LOADING))
        this.fromDraft = fromDraft
        addDisposable(pendingPaymentUseCase.execute(mapOf("PHONE_NUMBER" to phoneNumber)).subscribe({
                _pendingPayment.postValue(StatusResult(Status.SUCCESS, it))
            }, {
                _pendingPayment.postValue(StatusResult(Status.ERROR, it))
            }))
    }

    // Each flag tells whether the view already holds a value. For each source, the method either
    // fetches it, in which case the fetch signals its emitter, or signals true at once. Either way
    // every emitter fires once, so the init zip can complete.
    fun loadScreenData(
        accountIsNull: Boolean,
        shouldRequestSenderData: Boolean,
        headerContentIsNull: Boolean,
        shouldRequestFavoritePost: Boolean,
        changeFavPostReasonIsNull: Boolean,
        selectMapsDropOffStateIsNull: Boolean,
        alreadyGetDraftShipment: Boolean,
        parcelPointIsNull: Boolean,
        shouldShowFavoriteCodNeedToKnowIsNull: Boolean,
        favoriteCodNeedToKnowIsNull: Boolean
    ) {
        // Read blocking before the branches below, because several of them fetch only for a
        // logged-in user.
        loggedIn = isUserLoggedUseCase.isUserLoggedBlocking()
        // Must run before any emitter below is touched, because initialize and its helpers assign
        // the lateinit emitters.
        initialize(alreadyGetDraftShipment)
        fetchLoginStatus()
        // A guest, or a view that already has the account, skips the request but still satisfies
        // the account flag.
        if (loggedIn && accountIsNull) fetchAccount(parcelPointIsNull) else accountEmitter.onNext(
            true
        )
        // Sender data and favourite posts are requested only when the user is logged in. Otherwise
        // their flags are satisfied directly.
        if (loggedIn && shouldRequestSenderData) fetchSenderDataList() else listSenderDataEmitter.onNext(true)
        if (headerContentIsNull) fetchHeaderContent() else headerContentEmitter.onNext(true)
        if (loggedIn && shouldRequestFavoritePost) fetchFavoritePosts() else listFavoritePostEmitter.onNext(
            true
        )
        if (changeFavPostReasonIsNull) fetchChangeFavReasons() else changeFavReasonEmitter.onNext(
            true
        )
        if (selectMapsDropOffStateIsNull) fetchSelectMapsDropOffState() else selectMapsDropOffStateEmitter.onNext(
            true
        )
        // The stored tour flag flows into the init result. Skipping the fetch sends false instead.
        when {
            tourShownState == null -> fetchHasTourBeenShown()
            else -> hasTourBeenShownEmitter.onNext(false)
        }
        if (shouldShowFavoriteCodNeedToKnowIsNull) getShouldShowFavoriteCodNeedToKnow() else shouldShowFavoriteCodNeedToKnowEmitter.onNext(
            true
        )
        if (favoriteCodNeedToKnowIsNull) fetchFavoriteCodNeedToKnow() else favoriteCodNeedToKnowEmitter.onNext(
            true
        )
        // This walkthrough flag and the guest lookups below are outside the zips, so their outcome
        // never affects the init result.
        getWalkThroughSenderFormHasBeenShown()
        // Guest-only data: previously created guest shipments and the phone-number validity info.
        if (!loggedIn) {
            getHashAndKeyGuestShipment()
            getGuestPhoneNumberValidInfo()
        }
    }

    // Picks a route for a geocoded place by keyword search and completes the emitter through one
    // of three paths. It returns whatever addDisposable returns for the subscription.
    fun searchRoutesForLatLng(
        data: Map<String, String>,
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        address: Place,
        locality: String,
        subAdmin: String
    ): Boolean {
        // For a single hit, the first origin-district route is taken. For several hits, fuzzy
        // matching is used. With no hits, the place is matched against all drop-off routes.
        return addDisposable(originSearchRoutesUseCase.execute(data).subscribe({
            when {
                it.isNotEmpty() -> {
                    when {
                        it.size == 1 -> emitFirstActiveRoute(it, emitter, latLng, address)
                        else -> emitSimilarRoutes(emitter, latLng, address, locality, subAdmin, it)
                    }
                }
                else -> emitDropOffRoutes(emitter, latLng, address, locality, subAdmin)
            }
        }, {
            // A failed search is reported as EmptyAddressException for the point, not as the
            // original error.
            emitter.onError(EmptyAddressException(latLng))
        }))
    }

    // Builds a Single that geocodes the point, derives a keyword from the city and resolves a
    // route. On success selectedRoute is already set when the place is emitted. Work runs on the
    // io scheduler and results arrive on the main thread.
    fun buildAddressSingle(latLng: LatLng): Single<Place> = Single
        .create<Place> { emitter ->
            try {
                // The filter words must be loaded first, because the keyword below is stripped of
                // them.
                ensureAddressFilters {
                    // Resolve the point to a place, then look up its drop-off route
                    reverseGeocodeUseCase.setLatLng(latLng)
                    addDisposable(reverseGeocodeUseCase.execute(mapOf("LAT_LNG" to latLng)).subscribe({ address ->
                        val locality = address.city
                        val subAdmin = address.subAdminArea
                        // Each filter word is removed case-insensitively wherever it occurs, then
                        // the result is trimmed. For example, with filter "City", "City Alpha"
                        // becomes "Alpha". Matches inside words are removed too, so "Cityville"
                        // becomes "ville".
                        val keyword = addressFilterList.fold(locality) { text, word ->
                            text.replace(word, "", ignoreCase = true)
                        }.trim()
                        searchRoutesForLatLng(
                            mapOf("KEYWORD" to keyword),
                            emitter,
                            latLng,
                            address,
                            locality,
                            subAdmin
                        )
                    }, {
                        emitter.onError(EmptyAddressException(latLng))
                    }))
                }
            } catch (exception: Exception) {
                // Catches only exceptions thrown synchronously while setting up the lookup.
                // Asynchronous failures are turned into EmptyAddressException by the callbacks.
                emitter.onError(exception)
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // Posts the resolved place to landmarkPlaceLiveData. As a side effect, selectedRoute is
    // updated before the place is posted.
    fun requestLandmark(latLng: LatLng) {
        addDisposable(buildAddressSingle(latLng).safeSubscribe {
            _landmarkPlace.postValue(it)
        })
    }

    // Runs a keyword route search and posts the ranked list to routeListLiveData.
    fun requestOriginSearchRoutes(keyword: String) {
        // Keywords of zero to two characters are ignored, and nothing is posted.
        if (keyword.length < 3) return
        val params = mapOf("KEYWORD" to keyword)
        // The remote call goes through withRetry. RouteSearcher then reorders or filters the
        // returned routes for the typed keyword.
        val routes = withRetry(originSearchUseCase.execute(params))
            .flatMap { Single.just(RouteSearcher.searchRoutes(keyword, it)) }
        addDisposable(routes.safeSubscribe {
            _routeList.postValue(it)
        })
    }

    // Confirms that a saved sender's route is still current. If it is, the sender is selected as
    // is. If not, the sender is rewritten with the fresh route.
    fun selectSenderData(senderData: SenderData) {
        val params = mapOf("ROUTE_ID" to senderData.routeId)
        // The route is looked up by its stored id. The match is then judged by comparing the
        // route's tariffApiElement with the name saved on the sender.
        addDisposable(routeByIdUseCase.execute(params).subscribe({ route ->
            if (route.tariffApiElement != senderData.route) {
                // When the name differs, updateSenderRoute replaces the sender's routeId, route
                // and city, then selects the sender.
                updateSenderRoute(senderData, route)
            } else {
                // The route is set before the selection is posted, so observers that read
                // selectedRoute see the matching route.
                selectedRoute = route
                _selectedSender.postValue(Pair(true, senderData))
            }
        }, {
            // If the lookup by id fails, the sender's saved route name is used for a keyword
            // lookup instead.
            findExactRouteByName(senderData)
        }))
    }

    // Loads the stored drop-off draft under a fixed preference key. Success is posted with or
    // without data, and failure is posted as ERROR without data.
    fun fetchDraftShipment() {
        addDisposable(
            draftShipmentDataUseCase.execute(mapOf("KEY_OF_DRAFT" to "KEY_DRAFT_SHIPMENT_REVAMP_DROP_OFF")).subscribe({ data ->
                data?.let {
                    // A null draft still yields SUCCESS, with no data, which hasDraft reports as
                    // false.
                    _draftShipment.postValue(StatusResult(Status.SUCCESS, it))
                } ?: _draftShipment.postValue(StatusResult(Status.SUCCESS))
            }, {
                _draftShipment.postValue(StatusResult(Status.ERROR))
            })
        )
    }

    fun onLoginStatus() = loggedIn

    // Reads the current value directly. A draft posted with postValue shows up here only after the
    // main thread has delivered it.
    fun hasDraft(): Boolean = _draftShipment.value?.data != null

    fun setDraftVisible(visible: Boolean) {
        draftVisible = visible
    }

    // Signals the sender flag before posting the list, so the init zip can progress whatever the
    // list holds.
    fun fetchSenderDataList() {
        addDisposable(senderDataListUseCase.execute().subscribe({
            listSenderDataEmitter.onNext(true)
            // At most the first three saved senders are shown. A list of five, for example, posts
            // its first three.
            _senderDataList.postValue(
                if (it.size > 3) it.take(3) else it
            )
        }, {
            listSenderDataEmitter.onError(it)
        }))
    }

    fun fetchHeaderContent() {
        addDisposable(braviNiaHeaderContentUseCase.execute().subscribe({
            headerContentEmitter.onNext(true)
            _headerContent.postValue(it)
        }, {
            headerContentEmitter.onError(it)
        }))
    }

    // Updates loggedIn from the asynchronous source. The value itself is ignored by the zip, where
    // only arrival counts.
    fun fetchLoginStatus() {
        addDisposable(isUserLoggedUseCase.execute().subscribe({
            loggedIn = it
            loginStatusEmitter.onNext(it)
        }, {
            loginStatusEmitter.onError(it)
        }))
    }

    // The parcel point is fetched only after the account arrives, and only when the view lacks it.
    // That fetch is not part of the init gating.
    fun fetchAccount(parcelPointIsNull: Boolean) {
        addDisposable(myAccountUseCase.execute().subscribe({
            accountEmitter.onNext(true)
            _account.postValue(it)
            if (parcelPointIsNull) getParcelPoint()
        }, {
            accountEmitter.onError(it)
        }))
    }

    fun fetchFavoritePosts() {
        addDisposable(favoritePostUseCase.execute().subscribe({
            listFavoritePostEmitter.onNext(true)
            _favoritePostList.postValue(it)
        }, {
            listFavoritePostEmitter.onError(it)
        }))
    }

    fun fetchSelectMapsDropOffState() {
        addDisposable(selectMapsDropOffStateUseCase.execute().subscribe({
            selectMapsDropOffStateEmitter.onNext(true)
            _selectMapsDropOff.postValue(it)
        }, {
            selectMapsDropOffStateEmitter.onError(it)
        }))
    }

    fun fetchChangeFavReasons() {
        addDisposable(changeFavPosReasonUseCase.execute().subscribe({
            changeFavReasonEmitter.onNext(true)
            _changeFavReasonList.postValue(it)
        }, {
            changeFavReasonEmitter.onError(it)
        }))
    }

    fun getHashAndKeyGuestShipment() {
        addDisposable(hashAndKeyGuestShipmentUseCase.execute().safeSubscribe {
            _guestShipmentCreated.postValue(it)
        })
    }

    fun getGuestPhoneNumberValidInfo() {
        addDisposable(guestPhoneNumberValidInfoUseCase.execute().safeSubscribe {
            _guestPhoneValidInfo.postValue(it)
        })
    }

    // Uses the same preference key as setWalkThroughHasBeenShown, so the value read here is the
    // flag that method writes.
    fun fetchHasTourBeenShown() {
        val params = mapOf(
            "KEY_OF_TOUR" to "KEY_HAS_REVAMP_DROP_OFF_TOUR_BEEN_SHOWN"
        )
        // The flag is forwarded unchanged and becomes the Boolean carried by the SUCCESS init
        // result.
        addDisposable(hasTourBeenShownUseCase.execute(params).subscribe({
            hasTourBeenShownEmitter.onNext(it)
        }, {
            hasTourBeenShownEmitter.onError(it)
        }))
    }

    // Persists the drop-off tour flag and, once saved, reposts SUCCESS with true on the init
    // result.
    fun setWalkThroughHasBeenShown() {
        val params = mapOf(
            "KEY_OF_TOUR" to "KEY_HAS_REVAMP_DROP_OFF_TOUR_BEEN_SHOWN"
        )
        addDisposable(setTourShownUseCase.execute(params).runCallback {
            _initResult.postValue(StatusResult(Status.SUCCESS, true))
        })
    }

    // Stores the sender-form walkthrough flag and, separately, the current day of year (1 to 366)
    // and year, as two independent writes.
    fun setWalkThroughSenderFormHasBeenShown() {
        val currentCalendar = Calendar.getInstance()
        val dayOfYear = currentCalendar[Calendar.DAY_OF_YEAR]
        val year = currentCalendar[Calendar.YEAR]
        val params = mapOf(
            "KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_SENDER_FORM"
        )
        addDisposable(setTourShownUseCase.execute(params).runCallback {
            senderFormWalkthroughShown = true
        })

        // The day and year are saved as separate values rather than a timestamp.
        val paramsSaveShownTime = mapOf(
            "SENDER_FOR_WALKTROUGH_SHOWN_DAY" to dayOfYear,
            "SENDER_FOR_WALKTROUGH_SHOWN_YEAR" to year
        )
        addDisposable(setSenderFormWalkthroughLastShownUseCase.execute(paramsSaveShownTime).safeSubscribeNoOp())
    }

    // Reads the flag that setWalkThroughSenderFormHasBeenShown writes. Failures are handled by
    // safeSubscribe, and the field keeps its current value.
    fun getWalkThroughSenderFormHasBeenShown() {
        val params = mapOf(
            "KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_SENDER_FORM"
        )
        addDisposable(hasTourBeenShownUseCase.execute(params).safeSubscribe { shown: Boolean ->
            senderFormWalkthroughShown = shown
        })
    }

    fun markFavoriteCodNeedToKnowShown() {
        addDisposable(setShouldShowFavoriteCodNeedToKnowUseCase.execute().safeSubscribeNoOp())
    }

    // Signals its init flag first, then posts whether the favourite COD notice should be shown.
    fun getShouldShowFavoriteCodNeedToKnow() {
        addDisposable(shouldShowFavoriteCodNeedToKnowUseCase.execute().subscribe({ shouldShow: Boolean ->
            shouldShowFavoriteCodNeedToKnowEmitter.onNext(true)
            _shouldShowFavoriteCod.postValue(shouldShow)
        }, {
            shouldShowFavoriteCodNeedToKnowEmitter.onError(it)
        }))
    }

    fun fetchFavoriteCodNeedToKnow() {
        addDisposable(favoriteCodNeedToKnowUseCase.execute().subscribe({
            favoriteCodNeedToKnowEmitter.onNext(true)
            _favoriteCodNeedToKnow.postValue(it)
        }, {
            favoriteCodNeedToKnowEmitter.onError(it)
        }))
    }

    // Loads the user's saved address filter words once, then runs the callback either way
    fun ensureAddressFilters(callback: () -> Unit) {
        // The word list is loaded only while empty, so later calls reuse it. If the load returned
        // no words, it is requested again next time.
        if (addressFilterList.isNotEmpty()) {
            callback()
        } else {
            // The words are appended rather than replacing the list, which is safe only because
            // the load happens while the list is empty.
            addDisposable(addressFiltersUseCase.execute().subscribe({ filters ->
                addressFilterList.addAll(filters.filters)
                callback()
            }, {
                // A failed load still runs the callback, so geocoding proceeds with no words
                // stripped.
                callback()
            }))
        }
    }

    // Fuzzy-matches the place's locality and sub-admin area against several candidate routes. On
    // success it emits the place; when nothing matches or the call fails, it emits
    // EmptyAddressException.
    fun emitSimilarRoutes(
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place,
        locality: String,
        subAdmin: String,
        routeList: List<Route>
    ) {
        // The minimum similarity comes from config as a percentage. For example, 80.0 gives a
        // maximum difference of (100 − 80) / 100 = 0.2.
        addDisposable(similarityMinPercentageUseCase.execute()
            .flatMap { minPercentage: Double ->
                val maxPercentageDiff = (100.0 - minPercentage) / 100
                // A null match is turned into an exception inside flatMap. RxJava routes it to the
                // error callback, where it becomes EmptyAddressException.
                RouteMatcher.findClosestRoute(locality, subAdmin, routeList, maxPercentageDiff)
                    ?.let { Single.just(it) }
                    ?: throw UnsupportedAddressTypeException()
            }
            .subscribe({
                emitSelectedPlace(emitter, place, it)
            }, {
                emitter.onError(EmptyAddressException(latLng))
            }))
    }

    // Used when the keyword search found nothing: the locality is fuzzy-matched against every
    // drop-off route instead.
    fun emitDropOffRoutes(
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place,
        locality: String,
        subAdmin: String
    ) {
        val params = mapOf(
            "SHIPMENT_TYPE" to ShipmentType.DROPOFF
        )
        // Both the threshold and the drop-off routes must arrive before matching. A failure of
        // either one ends in EmptyAddressException.
        addDisposable(Single.zip(
            similarityMinPercentageUseCase.execute(),
            titleCaseOriginUseCase.execute(params),
            BiFunction { minPercentage: Double, listRoute: List<Route> ->
                val maxPercentageDiff = (100.0 - minPercentage) / 100
                // Same threshold arithmetic as emitSimilarRoutes, applied to the full drop-off
                // route list.
                RouteMatcher.findClosestRoute(locality, subAdmin, listRoute, maxPercentageDiff)
                    ?: throw UnsupportedAddressTypeException()
            }
        ).subscribe({
            emitSelectedPlace(emitter, place, it)
        }, {
            emitter.onError(EmptyAddressException(latLng))
        }))
    }

    // Accepts a single search hit only if it is an origin district. Otherwise the place is
    // rejected with EmptyAddressException.
    fun emitFirstActiveRoute(
        routes: List<Route>,
        emitter: SingleEmitter<Place>,
        latLng: LatLng,
        place: Place
    ) {
        // When several routes are passed, the first one with isOriginDistrict set is chosen.
        routes.filter { it.isOriginDistrict }.let { activeRoutes ->
            if (activeRoutes.isEmpty()) emitter.onError(EmptyAddressException(latLng))
            else emitSelectedPlace(
                emitter,
                place,
                activeRoutes.first()
            )
        }
    }

    // Common success exit of the place-resolution paths.
    fun emitSelectedPlace(emitter: SingleEmitter<Place>, place: Place, route: Route) {
        // Set before onSuccess, so subscribers of the Single already see the chosen route.
        selectedRoute = route
        emitter.onSuccess(place)
    }

    // Posts LOADING, then the created shipment or the error, through shipmentLiveData.
    fun createShipment(newShipmentRequest: NewShipmentRequest) {
        _shipment.postValue(StatusResult(Status.LOADING))
        val params = mapOf("SHIPMENT" to newShipmentRequest)
        addDisposable(createNewShipmentUseCase.execute(params)
            .subscribe({ shipment ->
                _shipment.postValue(StatusResult(Status.SUCCESS, shipment))
            }, { error ->
                _shipment.postValue(StatusResult(Status.ERROR, error))
            }))
    }

    // The request carries only agentId. On success the result holds the caller's reason string,
    // not any server response.
    fun deleteFavoritePost(reason: String, agentId: Long) {
        _deleteFavoriteResult.postValue(StatusResult(Status.LOADING))
        addDisposable(deleteFavoritePostUseCase.execute(
            mapOf(
                "DELETE_FAVORITE_POST" to DeleteFavoritePostRequest(agentId)
            )
        )
            .subscribe({
                _deleteFavoriteResult.postValue(
                    StatusResult(
                        Status.SUCCESS,
                        reason
                    )
                )
            }, {
                _deleteFavoriteResult.postValue(
                    StatusResult(
                        Status.ERROR,
                        it
                    )
                )
            }))
    }

    // Deletes the saved address on the server. Only after success is the selection cleared and the
    // address removed from the local list.
    fun deleteSenderData(senderData: SenderData) {
        addDisposable(deleteSenderDataUseCase.execute(mapOf("SENDER_ADDRESS_ID" to senderData.senderAddressId))
            .runCallback {
                // Clears the selection first, so the view no longer shows a sender that is being
                // removed.
                _selectedSender.postValue(Pair(false, null))
                removeSenderDataById(senderData.senderAddressId)
            })
    }

    // Reposts the list without the matching id. If the list has never been loaded, nothing
    // happens.
    private fun removeSenderDataById(idToRemove: Long) {
        // Reads the value already on the LiveData. A postValue still pending delivery is not seen
        // here.
        _senderDataList.value?.let {
            _senderDataList.postValue(it.filter { sender -> sender.senderAddressId != idToRemove })
        }
    }

    fun getParcelPoint() {
        addDisposable(parcelPointUseCase.execute().safeSubscribe {
            _parcelPoint.postValue(it)
        })
    }

    // endregion

    // region RouteCallback
    fun findRouteWithSimilarity(senderData: SenderData) {
        // Last fallback of selectSenderData. It scans every origin route for one whose
        // tariffApiElement equals the saved route name.
        addDisposable(originRoutesUseCase.execute().safeSubscribe { routes: List<Route> ->
            // Prefer the route that carries the sender's saved route name
            val route = routes.firstOrNull { it.tariffApiElement == senderData.route }
            // When no route matches, nothing is posted, and the sender stays unselected.
            if (route != null) updateSenderRoute(senderData, route)
        })
    }

    // Looks the saved route name up as a keyword. The setter is applied on the shared use case
    // before execute.
    fun findExactRouteByName(senderData: SenderData) {
        addDisposable(findExactRouteUseCase.apply { setKeyword(senderData.route) }
            .execute()
            .subscribe({
                when {
                    // Takes the first hit, whatever the list order. An empty result falls through
                    // to findRouteWithSimilarity.
                    it.isNotEmpty() -> updateSenderRoute(senderData, it.first())
                    else -> findRouteWithSimilarity(senderData)
                }
            }, {
                // Errors also fall back to the scan of all origin routes.
                findRouteWithSimilarity(senderData)
            }))
    }

    // Rewrites the matching sender with the new route's id, name and city, then selects it.
    // Everything is skipped while the sender list has not been loaded, including setting
    // selectedRoute.
    internal fun updateSenderRoute(senderData: SenderData, newRute: Route) {
        _senderDataList.value?.let { list ->
            var selectedSenderData: SenderData? = null
            // Entries are matched by senderAddressId. Other entries are kept unchanged.
            val updatedList = list.map { data ->
                if (data.senderAddressId == senderData.senderAddressId) {
                    // The copy keeps every other field of the sender. If several entries share the
                    // id, the last copied one is selected.
                    data.copy(
                        routeId = newRute.id,
                        route = newRute.tariffApiElement,
                        city = newRute.city,
                    ).also { selectedSenderData = it }
                } else data
            }
            // Set whenever the list exists, even if no entry matched the id.
            selectedRoute = newRute

            _senderDataList.postValue(updatedList)
            // Falls back to the passed sender when no entry matched. In that case the posted
            // sender still carries its old route.
            _selectedSender.postValue(Pair(true, selectedSenderData ?: senderData))
        }
    }
    // endregion

    // region RxHelpers
    private fun subscribeFlagEmitters() {
        // Waits for one signal from each of the seven load streams. Their Boolean values are
        // discarded, since only their arrival matters.
        addDisposable(Observable.zip(
            Observable.create<Boolean> { loginStatusEmitter = it },
            Observable.create<Boolean> { accountEmitter = it },
            Observable.create<Boolean> { listSenderDataEmitter = it },
            Observable.create<Boolean> { headerContentEmitter = it },
            Observable.create<Boolean> { listFavoritePostEmitter = it },
            Observable.create<Boolean> { changeFavReasonEmitter = it },
            Observable.create<Boolean> { selectMapsDropOffStateEmitter = it },
            Function7 { _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean ->
                Unit
            })
            .subscribe({
                // All seven loads are done, so the first slot of initialize's zip is released.
                firstObserver.onNext(true)
            }, {
                // The first failing load fails the whole screen initialization through
                // initialize's zip.
                firstObserver.onError(it)
            }))
    }

    private fun subscribeTwoFlagEmitters() {
        // Same gating for the two favourite-COD loads, feeding secondObserver.
        addDisposable(Observable.zip(
            Observable.create<Boolean> { shouldShowFavoriteCodNeedToKnowEmitter = it },
            Observable.create<Boolean> { favoriteCodNeedToKnowEmitter = it },
            BiFunction { _: Boolean, _: Boolean ->
                Unit
            })
            .subscribe({
                // Both COD loads have reported, so the second slot of initialize's zip is
                // released.
                secondObserver.onNext(true)
            }, {
                secondObserver.onError(it)
            }))
    }
    // endregion
}
