/*
 * Drives a tariff-check screen: it loads remote configuration and account state, resolves an
 * origin route from a device location, and requests tariffs for a parcel, publishing each result
 * through LiveData. onInitialLoad first wires two layers of zipped RxJava observables whose
 * emitters the loaders signal, so checkTariffResult moves from LOADING to SUCCESS once all ten
 * emitters have fired, or to ERROR as soon as one of them signals an error. The session load
 * chains into the boss-pack, jumbo-pack and same-day flags, and those flags filter the product
 * type lists. Origin lookup runs location, address filters, reverse geocoding and route search,
 * with a similarity-based fallback. Subscriptions are handed to addDisposable.
 */
package com.quavivik.services.consumer.view.tariff

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.config.entity.JumboPackConfiguration
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import com.quavivik.services.consumer.view.map.UnsupportedAddressException
import app.config.AddressFiltersUseCase
import app.config.ConfigBooleanUseCase
import app.config.ConfigResultUseCase
import app.config.DropShipSettingsFetcher
import app.config.CheckTariffButtonStateListFetcher
import app.config.GetFlatRateCategories
import app.config.GetFlatRateMessage
import app.config.GetSimilarityMinPercentageUseCase
import app.config.SubscriptionUseCase
import app.config.JumboPackConfigUseCase
import app.config.PrimaryConfigQuery
import app.config.ProductTypesUseCase
import app.config.StringConfigQuery
import app.config.TariffProductTypeUseCase
import app.config.TariffProductTypesUseCase
import app.content.CheckTariffButtonState
import app.content.CheckTariffPageInfo
import app.content.FlatRateCategory
import app.content.FlatRateMessage
import app.content.SameDayWhiteList
import app.content.Subscription
import app.content.TitledImageLink
import shipment.usecase.ReverseGeocodePlace
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function8
import app.format.NearestPlaceFinder
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.home.preference.GetDraftDetailUseCase
import app.home.preference.IsUserLoggedUseCase
import account2.GetActiveSubscriptionUseCase
import account2.GetSubscriptionMeCachedUseCase
import app.tariff.usecase.GetTariffListUseCase
import app.ui3.StatusResult as Resource
import app.ui3.RouteMatcher
import app.ui3.SingleLiveEvent
import java.nio.channels.UnsupportedAddressTypeException
import java.util.Locale

class CheckTariffViewModel(
    private val checkTariffUseCase: GetTariffListUseCase,
    private val getOriginSearchRoutesUseCase: RouteByAreaQuery,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getProductTypeUseCase: ProductTypesUseCase,
    private val getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    private val getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    private val getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getCheckTariffPageInfoUseCase: ConfigResultUseCase,
    private val getActiveProductTypeUseCase: TariffProductTypeUseCase,
    private val getMaximumMBGAmountUseCase: StringConfigQuery,
    private val getProductTypeRecommendationOrderUseCase: TariffProductTypesUseCase,
    private val getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    private val getFlatRateCategoryUseCase: GetFlatRateCategories,
    private val getFlatRateMessageUseCase: GetFlatRateMessage,
    private val getCheckTariffButtonStateUseCase: CheckTariffButtonStateListFetcher,
    private val getBannerPromoCheckTariffUseCase: PrimaryConfigQuery,
    private val getJumboPackConfigurationUseCase: JumboPackConfigUseCase,
    private val reverseGeocodeUseCase: ReverseGeocodePlace,
    private val getUserSessionUseCase: GetDraftDetailUseCase,
    private val getSameDayWhiteListUseCase: DropShipSettingsFetcher,
    private val getSubscriptionUseCase: SubscriptionUseCase,
    private val getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase,
    private val getSubscriptionMeUseCase: GetSubscriptionMeCachedUseCase
) : BaseViewModel() {
    // Each emitter in this group is assigned only when its Observable.create block runs, which
    // happens when bindProductTypeEmitters or bindButtonEmitters subscribes to the zip. Calling
    // onNext on one before that throws UninitializedPropertyAccessException, so every loader must
    // run after bindFirstAndSecondEmitters.
    private lateinit var isBossPackActiveEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var activeProductTypeEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var productTypeRecommendationOrderEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var checkTariffPageInfoEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var maxMBGAmountEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var productTypeInfoEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var flatRateCategoryEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var flatRateMessageEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var checkTariffButtonStateEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var bannerPromoCheckTariffEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    // Set by setUserLogged, which requestIsUserLogged calls after onLoadFinished.
    private var userLogged = false
    private var onePackOnly = false
    // Outer-level emitters: the product-type zip and the button zip report into these, and the zip
    // over them sets checkTariffResult.
    private lateinit var firstEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private lateinit var secondEmitter: ObservableEmitter<@JvmSuppressWildcards Boolean>
    private var originRoute: Route? = null
    private var destinationRoute: Route? = null
    // Filled as a side effect inside the zipper of getIsBossPackActive, so it stays null until
    // that zip succeeds, and on its failure path.
    private var jumboPackConfiguration: JumboPackConfiguration? = null
    // Exposes the same mutable instance as getOriginRouteLiveData, so a caller can write the
    // origin route directly.
    fun getOriginRouteMutable(): MutableLiveData<Route> = originRouteLiveData
    fun getOriginRouteLiveData(): LiveData<Route> = originRouteLiveData
    fun getJumboPackConfiguration(): JumboPackConfiguration? = this.jumboPackConfiguration
    fun getLatLng(): MutableLiveData<LatLng> = latLng

    // Starts the origin lookup chain: address filters, then nearest place, then route search in
    // onPlaceLoaded.
    fun getOriginRoute(loc: Location) {
        latLng.value = LatLng(loc.latitude, loc.longitude)
        // The value is read back as a non-null local so the callbacks below capture this location
        // even if latLng changes later.
        val location = latLng.value ?: return
        // Filters are fetched before geocoding because onPlaceLoaded needs them to normalise city
        // names.
        fetchAddressFilters { filters ->
            addDisposable(
                NearestPlaceFinder.findNearestPlace(
                    latLng = location,
                    reverseGeocodeUseCase = reverseGeocodeUseCase,
                    onSuccess = { place ->
                        onPlaceLoaded(place, location, filters)
                    },
                    onError = {}
                )
            )
        }
    }

    // Always calls afterFetch exactly once per emission, with the configured filters or an empty
    // list on error, so the location lookup never stalls on a missing filter config.
    private fun fetchAddressFilters(afterFetch: (List<String>) -> Unit) {
        addDisposable(
            getAddressFiltersUseCase.execute().subscribe({
                afterFetch.invoke(it.filters)
            }, {
                afterFetch.invoke(emptyList())
            })
        )
    }

    // A place flagged overseas is rejected by throwing UnsupportedAddressException with the
    // coordinates; a null place or one with no locality matches no branch and ends the chain
    // silently.
    private fun onPlaceLoaded(place: Place?, location: LatLng, filters: List<String>) {
        when {
            place?.isOverseas() == true -> {
                throw UnsupportedAddressException(location)
            }
            place?.locality != null -> {
                // A locality that normalises to null also ends the chain here.
                val keyword = place.locality.normalizeCityNameWithFilters(filters) ?: return
                // Sub-admin and admin areas are upper-cased with Locale.US so the result does not
                // depend on the device locale; the keyword keeps its normalised case.
                val subAdmin = place.subAdminArea.normalizeCityNameWithFilters(filters).uppercase(Locale.US)
                val admin = place.adminArea.normalizeCityNameWithFilters(filters).uppercase(Locale.US)
                val params = mapOf(
                    "KEYWORD" to keyword,
                    "SUB_ADMIN" to subAdmin,
                    "ADMIN" to admin
                )
                // Searches routes by keyword, sub-admin area and admin area; the matches are
                // narrowed in onRoutesLoaded.
                getOriginSearchRoutesUseCase.execute(params)
                    .subscribeSuccess { onRoutesLoaded(
                        routes = it,
                        subAdmin = subAdmin,
                        keyword = keyword
                    ) }
                    .also { addDisposable(it) }
            }
        }
    }

    // Publishes a route only when exactly one matching route is an origin district. With no routes
    // or no district routes it falls back to similarity matching over the full origin route list,
    // and with several district routes it matches only among those districts.
    private fun onRoutesLoaded(routes: List<Route>, subAdmin: String, keyword: String) {
        when {
            routes.isEmpty() -> {
                getOriginRouteWithoutKeyword(locality = keyword, subAdmin = subAdmin)
            }
            else -> {
                val districtRoutes = routes.filter { it.isOriginDistrict }
                when {
                    districtRoutes.isEmpty() -> {
                        getOriginRouteWithoutKeyword(locality = keyword, subAdmin = subAdmin)
                    }
                    // For example, three results of which two are districts send just those two
                    // districts to getOriginRouteWithoutKeyword.
                    districtRoutes.size > 1 -> {
                        getOriginRouteWithoutKeyword(locality = keyword, subAdmin = subAdmin, dataRoute = districtRoutes)
                    }
                    else -> {
                        originRouteLiveData.value = districtRoutes.first()
                    }
                }
            }
        }
    }

    fun getProductTypes(): LiveData<List<ProductType>> = productTypes
    fun getTariffs(): LiveData<Resource<List<Tariff>>> = tariffsResult
    fun getPageInfo(): LiveData<CheckTariffPageInfo> = pageInfo
    fun getActiveProductTypes(): LiveData<List<TariffProductType>> = activeProductTypes
    fun getCheckTariffButtonStates(): LiveData<List<CheckTariffButtonState>> =
        checkTariffButtonStates

    fun getCheckTariffResult(): LiveData<Resource<Unit>> = checkTariffResult
    fun getBannerPromo(): LiveData<TitledImageLink> = bannerPromo
    fun getSubscriptionState(): LiveData<Subscription?> = subscriptionState
    fun getUserLoggedState(): LiveData<Boolean> = userLoggedState
    fun getProductTypeRecommendationOrder(): LiveData<List<TariffProductType>> =
        productTypeRecommendationOrder

    private val tariffsResult = MutableLiveData<Resource<List<Tariff>>>()
    private val latLng = MutableLiveData<LatLng>()
    private var keyword: String? = null
    private val userLoggedState = MutableLiveData<Boolean>()
    // Written by onRoutesLoaded, getOriginRouteWithoutKeyword and callers of
    // getOriginRouteMutable.
    private var originRouteLiveData = MutableLiveData<Route>()
    private val productTypes = MutableLiveData<List<ProductType>>()
    private val pageInfo = MutableLiveData<CheckTariffPageInfo>()
    private val activeProductTypes = MutableLiveData<List<TariffProductType>>()
    private val maxMbgAmount = MutableLiveData<String>()
    private val productTypeRecommendationOrder = MutableLiveData<List<TariffProductType>>()
    // SingleLiveEvent carries the overall load status; it is set to LOADING in
    // bindFirstAndSecondEmitters and to SUCCESS or ERROR by the outer zip.
    private val checkTariffResult = SingleLiveEvent<Resource<Unit>>()
    private val checkTariffButtonStates = MutableLiveData<List<CheckTariffButtonState>>()
    private val bannerPromo = MutableLiveData<TitledImageLink>()
    // Kept as a plain mutable list rather than LiveData; loadFlatRateCategory clears and refills
    // it and findFlatRateIndex scans it.
    private val flatRateCategories = mutableListOf<FlatRateCategory>()
    private var flatRateMessage: FlatRateMessage? = null
    private val subscriptionState = MutableLiveData<Subscription?>()

    // bindFirstAndSecondEmitters has to come first, since every load after it signals an emitter
    // that the binding assigns.
    override fun onInitialLoad() {
        super.onInitialLoad()
        bindFirstAndSecondEmitters()
        loadUserSession()
        loadBannerPromo()
        loadMaximumMBGAmount()
        loadFlatRateCategory()
        loadFlatRateMessage()
        loadCheckTariffButtonState()
        loadSubscription()
    }

    // The login state is requested only after loading finishes, outside the zipped emitter groups,
    // so it never affects checkTariffResult.
    override fun onLoadFinished() {
        super.onLoadFinished()
        requestIsUserLogged()
    }

    // Publishes the subscription only when all three sources succeed: the active-subscription
    // result must be active and the user's own cached subscription must not be active. Any other
    // outcome, including an error from one of the sources, publishes null.
    private fun loadSubscription() {
        Single.zip(
            getSubscriptionUseCase.execute(),
            getSubscriptionActiveUseCase.execute().map {
                // Throwing inside map turns the Single into an error, which makes the whole zip
                // fail.
                if (!it.isActive) throw Exception()
            },
            getSubscriptionMeUseCase.execute().map {
                if (it.isActive()) throw Exception()
            },
            Function3 { subscription: Subscription, _: Unit, _: Unit ->
                subscription
            }
        )
            .subscribe({
                subscriptionState.value = it
            }, {
                subscriptionState.value = null
            })
            .also { addDisposable(it) }
    }

    // The overall result is published once both emitter groups have reported.
    private fun bindFirstAndSecondEmitters() {
        // LOADING is posted before the zip is subscribed, so observers see it before any emitter
        // fires.
        checkTariffResult.value = Resource(Status.LOADING)
        // Observable.create runs its block on subscription, so subscribing to this zip assigns
        // firstEmitter and secondEmitter synchronously. That is why this zip is subscribed before
        // bindProductTypeEmitters and bindButtonEmitters, whose handlers call those emitters.
        Observable.zip(
            Observable.create<Boolean> {
                firstEmitter = it
            },
            Observable.create<Boolean> {
                secondEmitter = it
            },
            BiFunction { t1: Boolean, t2: Boolean -> }
        ).subscribe({
            // Zip emits once both emitters have sent a value; an error on either one reaches the
            // error branch instead.
            checkTariffResult.value = Resource(Status.SUCCESS)
        }, {
            checkTariffResult.value = Resource(Status.ERROR, it)
        }).also { addDisposable(it) }

        bindProductTypeEmitters()
        bindButtonEmitters()
    }

    // The account id feeds the same-day whitelist check; if the session cannot be read, the flags
    // are still loaded with a null account id.
    private fun loadUserSession() {
        getUserSessionUseCase.execute()
            .subscribe({
                getIsBossPackActive(it.account.id)
            }, {
                getIsBossPackActive(null)
            })
            .also { addDisposable(it) }
    }

    // Zips eight emitters, so firstEmitter fires only after all eight loaders have reported once.
    // The banner, page info and boss-pack loaders call onNext even when they fail, while max MBG
    // amount, flat-rate categories, product types, active product types and recommendation order
    // forward their errors and turn the overall result into ERROR.
    private fun bindProductTypeEmitters() {
        Observable.zip(
            Observable.create<@JvmSuppressWildcards Boolean> {
                isBossPackActiveEmitter = it
            },
            Observable.create<Boolean> {
                activeProductTypeEmitter = it
            },
            Observable.create<Boolean> {
                productTypeRecommendationOrderEmitter = it
            },
            Observable.create<Boolean> {
                checkTariffPageInfoEmitter = it
            },
            Observable.create<Boolean> {
                maxMBGAmountEmitter = it
            },
            Observable.create<Boolean> {
                productTypeInfoEmitter = it
            },
            Observable.create<Boolean> {
                flatRateCategoryEmitter = it
            },
            Observable.create<Boolean> {
                bannerPromoCheckTariffEmitter = it
            },
            Function8<
                    Boolean,
                    Boolean,
                    Boolean,
                    Boolean,
                    Boolean,
                    Boolean,
                    Boolean,
                    Boolean,
                    Unit> { t1, t2, t3, t4, t5, t6, t7, t8 ->
            }
        ).subscribe({
            // Zip ignores the values and only waits for each source; the Unit result just triggers
            // the outer signal.
            firstEmitter.onNext(true)
        }, {
            firstEmitter.onError(it)
        }).also {
            addDisposable(it)
        }
    }

    // Button group: flat-rate message forwards its error, while the button-state loader signals
    // success even on failure.
    private fun bindButtonEmitters() {
        Observable.zip(
            Observable.create<Boolean> {
                flatRateMessageEmitter = it
            },
            Observable.create<Boolean> {
                checkTariffButtonStateEmitter = it
            },
            BiFunction { t1: Boolean, t2: Boolean -> }
        ).subscribe({
            secondEmitter.onNext(true)
        }, {
            secondEmitter.onError(it)
        }).also {
            addDisposable(it)
        }
    }

    // When dataRoute is given, only those routes are matched and the fetched origin list is
    // ignored. A similarity setting of 80, for example, gives a minimum of (100 - 80) / 100 = 0.2.
    private fun getOriginRouteWithoutKeyword(
        locality: String,
        subAdmin: String,
        dataRoute: List<Route>? = null
    ) {
        Single.zip(
            getSimilarityMinPercentageUseCase.execute(),
            getOriginRoutesUseCase.execute(),
            BiFunction { similarityPercentage: Double, listRoute: List<Route> ->
                val minPercentage = (100.0 - similarityPercentage) / 100
                // If no route is close enough, the zipper throws UnsupportedAddressTypeException,
                // so the Single errors and nothing is published.
                RouteMatcher.findClosestRoute(
                    locality,
                    subAdmin,
                    dataRoute ?: listRoute,
                    minPercentage
                ) ?: throw UnsupportedAddressTypeException()
            }
        ).subscribeSuccess {
            originRouteLiveData.value = it
        }.also { disposable ->
            addDisposable(disposable)
        }
    }

    fun setOriginRoute(route: Route?) {
        originRoute = route
    }

    fun setDestination(route: Route?) {
        // Stores only the field, like setOriginRoute.
        destinationRoute = route
    }

    fun setUserLogged(userLogged: Boolean) {
        this.userLogged = userLogged
    }

    // Updates both the userLogged field and the observable state from the same value.
    private fun requestIsUserLogged() {
        isUserLoggedUseCase.execute()
            .subscribeSuccess {
                setUserLogged(it)
                userLoggedState.value = it
            }.also {
                addDisposable(it)
            }
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun getFlatRateCategories(): List<FlatRateCategory> = flatRateCategories

    fun getFlatRateMessage() = flatRateMessage

    // Scans the categories in list order and returns the first match. A category without maxWeight
    // matches any weight at once, whatever its minWeight. Other categories match when minWeight <=
    // weight <= maxWeight, with both ends inclusive. For example, with [1..3, 3..5], a weight of
    // 3.0 gives index 0; with [1..3], a weight of 0.5 gives null, and so does an empty list.
    fun findFlatRateIndex(weight: Double): Int? {
        for (index in flatRateCategories.indices) {
            val flatRate = flatRateCategories[index]
            if (flatRate.maxWeight == null) {
                val minWeight = flatRate.minWeight
                return index
            }
            val minWeight = flatRate.minWeight
            val maxWeight = flatRate.maxWeight
            if (weight <= maxWeight) {
                if (minWeight <= weight) {
                    return index
                }
            }
        }
        return null
    }

    // Signals the banner emitter on both paths. On success the page-info emitter is signalled
    // directly and pageInfo is not loaded; only a banner failure falls back to loading page info,
    // which then signals that emitter itself.
    private fun loadBannerPromo() {
        getBannerPromoCheckTariffUseCase.execute()
            .subscribe({
                bannerPromo.value = it
                bannerPromoCheckTariffEmitter.onNext(true)
                checkTariffPageInfoEmitter.onNext(true)
            }, {
                loadPageInfo()
                bannerPromoCheckTariffEmitter.onNext(true)
            })
            .also {
                addDisposable(it)
            }
    }

    // Signals the page-info emitter whether or not the page info loads; on failure pageInfo keeps
    // its previous value.
    private fun loadPageInfo() {
        getCheckTariffPageInfoUseCase.execute()
            .subscribe({
                checkTariffPageInfoEmitter.onNext(true)
                pageInfo.value = it
            }, {
                checkTariffPageInfoEmitter.onNext(true)
            })
            .also { addDisposable(it) }
    }

    // Both paths signal the button emitter, so a failed button-state config never blocks the
    // button group.
    private fun loadCheckTariffButtonState() {
        getCheckTariffButtonStateUseCase.execute()
            .subscribe({
                checkTariffButtonStates.value = it
                checkTariffButtonStateEmitter.onNext(true)
            }, {
                checkTariffButtonStateEmitter.onNext(true)
            })
            .also { addDisposable(it) }
    }

    // Unlike the banner and button loaders, a failure here is forwarded to the zip and makes
    // checkTariffResult ERROR.
    private fun loadFlatRateCategory() {
        getFlatRateCategoryUseCase.execute()
            .subscribe({
                flatRateCategoryEmitter.onNext(true)
                flatRateCategories.clear()
                flatRateCategories.addAll(it)
            }, {
                flatRateCategoryEmitter.onError(it)
            })
            .also {
                addDisposable(it)
            }
    }

    // A failure is forwarded to the button zip, which passes it to secondEmitter and then to
    // checkTariffResult.
    private fun loadFlatRateMessage() {
        getFlatRateMessageUseCase.execute()
            .subscribe({
                flatRateMessageEmitter.onNext(true)
                flatRateMessage = it
            }, {
                flatRateMessageEmitter.onError(it)
            })
            .also {
                addDisposable(it)
            }
    }

    // The value goes only to the private maxMbgAmount; an error fails the product-type group.
    private fun loadMaximumMBGAmount() {
        getMaximumMBGAmountUseCase.execute()
            .subscribe({
                maxMBGAmountEmitter.onNext(true)
                maxMbgAmount.value = it
            }, {
                maxMBGAmountEmitter.onError(it)
            }).also {
                addDisposable(it)
            }
    }

    // Two filter passes: JUMBOPACK and JUMBOPACKH2H are dropped unless jumbo pack is active, and
    // SAMEDAY is dropped unless the account is on the same-day whitelist. For example, with
    // (false, true), [REGPACK, JUMBOPACK, JUMBOPACKH2H, SAMEDAY] becomes [REGPACK, SAMEDAY].
    private fun loadProductTypes(isJumboPackActive: Boolean, isWhiteListSameDay: Boolean) {
        getProductTypeUseCase.execute()
            .subscribe({
                productTypeInfoEmitter.onNext(true)
                val productTypeNotInActive = it.filter { item ->
                    when {
                        isJumboPackActive -> true
                        item.productType == TariffProductType.JUMBOPACK -> false
                        item.productType == TariffProductType.JUMBOPACKH2H -> false
                        else -> true
                    }
                }.filter { item ->
                    when {
                        isWhiteListSameDay -> true
                        item.productType == TariffProductType.SAMEDAY -> false
                        else -> true
                    }
                }

                productTypes.value = productTypeNotInActive
            }, {
                productTypeInfoEmitter.onError(it)
            })
            .also {
                addDisposable(it)
            }
    }

    // Picks the product type to recommend for a tariff list.
    fun getTariffProductTypeFor(tariffList: List<Tariff>): TariffProductType {
        // With no recommendation order loaded yet, REGPACK is returned even for an INTERPACK-only
        // list.
        val recommendation = getProductTypeRecommendationOrder().value ?: return TariffProductType.REGPACK
        // A list holding one INTERPACK tariff returns INTERPACK whatever the recommendation order
        // is.
        if (tariffList.size == 1 && tariffList.first().productType == TariffProductType.INTERPACK) {
            return TariffProductType.INTERPACK
        }
        // Returns the first type in the recommendation order that any tariff has. For example,
        // order [BOSSPACK, REGPACK] with tariffs [ONEPACK, REGPACK] gives REGPACK; if no type
        // matches, REGPACK is returned.
        return recommendation.firstNotNullOfOrNull { type -> tariffList.find { it.productType == type }?.productType }
            ?: TariffProductType.REGPACK
    }

    // Loads the three flags together, and the zip fails if any one source fails.
    private fun getIsBossPackActive(accountId: Long?) {
        addDisposable(
            Single.zip(
                getIsBossPackActiveUseCase.execute(),
                getJumboPackConfigurationUseCase.execute(),
                getSameDayWhiteListUseCase.execute(),
                Function3 { isBossPackActive: Boolean, jumboPackConfig: JumboPackConfiguration, sameDayWhiteList: SameDayWhiteList ->
                    jumboPackConfiguration = jumboPackConfig
                    // The triple holds boss-pack active, jumbo-pack active and same-day allowed
                    // for this account; getActiveProductType and getProductTypeRecommendationOrder
                    // read it in that order.
                    Triple(isBossPackActive, jumboPackConfig.isJumboPackActive, sameDayWhiteList.isAccountAllowed(accountId))
                }
                ).subscribe({
                    // The boss-pack emitter is signalled before the three dependent loads start,
                    // and those loads signal the product-type, active-type and recommendation
                    // emitters themselves.
                    isBossPackActiveEmitter.onNext(true)
                    loadProductTypes(it.second, it.third)

                    this.getActiveProductType(it)

                    this.getProductTypeRecommendationOrder(it)
                }, {
                    isBossPackActiveEmitter.onNext(true)
                    // Failed flags fall back to all false. BOSSPACK, JUMBOPACK and SAMEDAY are
                    // then dropped and ONEPACK is kept. loadProductTypes also runs with both
                    // flags false on this path.
                    loadProductTypes(false, false)
                    getActiveProductType(Triple(false, false, false))
                    getProductTypeRecommendationOrder(Triple(false, false, false))
                })
        )
    }

    // Applies three filters to the active types. Boss pack on drops ONEPACK, and boss pack off
    // drops BOSSPACK. Jumbo off drops JUMBOPACK, though not JUMBOPACKH2H. Same-day not allowed
    // drops SAMEDAY. For example, with (true, false, true), [REGPACK, ONEPACK, BOSSPACK,
    // JUMBOPACK, SAMEDAY] becomes [REGPACK, BOSSPACK, SAMEDAY].
    private fun getActiveProductType(productTypeState: Triple<Boolean, Boolean, Boolean>) {
        getActiveProductTypeUseCase.execute()
            .subscribe({ activeProductType ->
                activeProductTypeEmitter.onNext(true)
                activeProductTypes.value = activeProductType.filter { type ->
                    if (productTypeState.first) type != TariffProductType.ONEPACK
                    else type != TariffProductType.BOSSPACK
                }.filter { type ->
                    productTypeState.second || type != TariffProductType.JUMBOPACK
                }.filter { type ->
                    productTypeState.third || type != TariffProductType.SAMEDAY
                }
            }, {
                activeProductTypeEmitter.onError(it)
            })
            .also {
                addDisposable(it)
            }
    }

    // Uses the same three filters as getActiveProductType, here on the recommendation order that
    // getTariffProductTypeFor reads.
    private fun getProductTypeRecommendationOrder(productTypeState: Triple<Boolean, Boolean, Boolean>) {
        getProductTypeRecommendationOrderUseCase.execute()
            .subscribe({ recommendationOrder ->
                productTypeRecommendationOrderEmitter.onNext(true)
                productTypeRecommendationOrder.value = recommendationOrder.filter { type ->
                    if (productTypeState.first) type != TariffProductType.ONEPACK
                    else type != TariffProductType.BOSSPACK
                }.filter { type ->
                    productTypeState.second || type != TariffProductType.JUMBOPACK
                }.filter { type ->
                    productTypeState.third || type != TariffProductType.SAMEDAY
                }
            }, {
                productTypeRecommendationOrderEmitter.onError(it)
            })
            .also {
                addDisposable(it)
            }
    }

    // Tariff requests are independent of checkTariffResult and report only through tariffsResult,
    // which goes LOADING and then SUCCESS with the list or ERROR with the throwable.
    fun checkTariff(
        origin: String,
        destination: String,
        weight: Double,
        hasInsurance: Boolean,
        goodsValue: Long,
        commodity: String,
        length: Double,
        width: Double,
        height: Double,
    ) {
        tariffsResult.value = Resource(Status.LOADING)
        // Wood packaging is always sent as false, and the page flags mark the request as coming
        // from the check-tariff page; the dimension keys are lower-case, unlike the others.
        val params = mapOf(
            "ORIGIN" to origin,
            "DESTINATION" to destination,
            "WEIGHT" to weight,
            "IS_WOOD_PACKAGE" to false,
            "HAS_INSURANCE" to hasInsurance,
            "GOODS_VALUE" to goodsValue,
            "COMMODITY" to commodity,
            "length" to length,
            "width" to width,
            "height" to height,
            "FROM_CHECK_TARIFF_PAGE" to false,
            "CHECK_TARIFF_PAGE" to true,
            "PAGE_TYPE" to "check tariff"
        )
        addDisposable(checkTariffUseCase.execute(params).subscribe({
            // onePackOnly becomes true when at least one returned tariff is ONEPACK, even if other
            // types are present as well.
            onePackOnly = it.any { tariffToCheck ->
                tariffToCheck.productType == TariffProductType.ONEPACK
            }
            tariffsResult.value = Resource(Status.SUCCESS, it)
        }, { e ->
            tariffsResult.value = Resource(Status.ERROR, e)
        }))
    }
}
