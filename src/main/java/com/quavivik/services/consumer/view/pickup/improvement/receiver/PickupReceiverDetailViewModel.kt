/*
 * Drives a receiver-detail pickup screen by fetching saved receivers, the account, product types,
 * tariff order, header, feature flags, the FAQ link and flat-rate data, and publishing each
 * through LiveData alongside one combined loading status. handleInitialLoad must run first. Its
 * startLoading step subscribes nested RxJava zips whose Observable.create blocks bind the lateinit
 * emitters, and each part then either loads and signals its emitter or signals it at once. Eight
 * emitters feed firstObserver and three flat-rate emitters feed secondObserver; when both have
 * fired, loadingStatus becomes SUCCESS, and any emitter error turns it to ERROR. Separately,
 * updateSelectedReceiver resolves a chosen receiver's route through the cached routes, a keyword
 * lookup and a tariff match, and then rewrites, selects or deletes that receiver in
 * receiverDataList.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.BannerContentQuery
import app.config.ConfigBooleanUseCase
import app.config.FaqCategoryLinkUseCase
import app.config.FlatRateFlagFetcher
import app.config.GetFlatRateCategories
import app.config.GetFlatRateMessage
import app.config.HeaderContentQuery
import app.config.GetBossPackTimeLimitUseCase
import app.config.ProductRecommendationInfoListFetcher
import app.config.ProductTypesUseCase
import app.config.SecondaryFlagFetcher
import app.config.TariffProductTypesUseCase
import app.content.BossPackTimeLimit
import app.content.FlatRateCategory
import app.content.FlatRateMessage
import app.home.preference.IsUserLoggedUseCase
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteKeywordStateQuery
import account2.GetAccountUseCase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.config.entity.HeaderContent
import com.quavivik.services.consumer.data.config.entity.ProductRecommendationInfo
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui3.RouteMatcher
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import shipment.usecase.DeleteAddress
import shipment.usecase.SearchShipmentsRequest
import app.format.RouteSearcher

/**
 * Holds only use cases; every subscription it starts is handed to addDisposable from
 * BaseViewModel.
 */
class PickupReceiverDetailViewModel(
    private val getListReceiverDataUseCase: SearchShipmentsRequest,
    private val getAccountUseCase: GetAccountUseCase,
    private val getProductTypeUseCase: ProductTypesUseCase,
    private val getProductTypeRecommendationOrderUseCase: TariffProductTypesUseCase,
    private val getPickupHeaderContentUseCase: HeaderContentQuery,
    private val getSelectMapsPickupStateUseCase: SecondaryFlagFetcher,
    private val getBraviNiaHeaderContentUseCase: BannerContentQuery,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase,
    private val getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    private val getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase,
    private val getProductRecommendationInfoUseCase: ProductRecommendationInfoListFetcher,
    private val getFlatRateCategoryUseCase: GetFlatRateCategories,
    private val getFlatRateMessageUseCase: GetFlatRateMessage,
    private val findExactRouteUseCase: RouteKeywordStateQuery,
    private val deleteReceiverDataUseCase: DeleteAddress,
    private val getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery,
    private val isFlatRateEnabledUseCase: FlatRateFlagFetcher,
    private val getDestinationRoutesUseCase: RouteCatalogQuery
) : BaseViewModel() {

    // Each emitter reports when its part of the initial load has finished
    private lateinit var listReceiverDataEmitter: ObservableEmitter<Boolean>
    /**
     * Like every emitter field here, this is lateinit and gets a value only when startLoading
     * subscribes the zips. Touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var accountEmitter: ObservableEmitter<Boolean>
    private lateinit var productTypeEmitter: ObservableEmitter<Boolean>
    private lateinit var productTypeRecommendationOrderEmitter: ObservableEmitter<Boolean>
    private lateinit var headerContentEmitter: ObservableEmitter<Boolean>
    private lateinit var selectMapsPickupStateEmitter: ObservableEmitter<Boolean>
    private lateinit var faqLinkEmitter: ObservableEmitter<Boolean>
    private lateinit var recommendationInfoEmitter: ObservableEmitter<Boolean>
    private lateinit var flatRateCategoryEmitter: ObservableEmitter<Boolean>
    private lateinit var flatRateMessageEmitter: ObservableEmitter<Boolean>
    private lateinit var isFlatRateEnabledEmitter: ObservableEmitter<Boolean>

    /**
     * Group emitter fed by the zip in subscribeToSetupEmitters once all eight of its parts have
     * reported; the zip in startLoading waits on it.
     */
    private lateinit var firstObserver: ObservableEmitter<Boolean>
    /**
     * Group emitter fed by loadFlatRateMessageEmitters once flat-rate categories, message and
     * enabled flag have all reported.
     */
    private lateinit var secondObserver: ObservableEmitter<Boolean>

    /**
     * Set to LOADING by startLoading, then to SUCCESS when both groups report, or to ERROR
     * carrying the failure that reached the outer zip.
     */
    private val loadingStatus = SingleLiveEvent<StatusResult<Unit>>()
    /**
     * The only state the view model reads back: updateReceiverRoute and removeReceiverData rebuild
     * it from its current value, and both do nothing while it is null.
     */
    private val receiverDataList = MutableLiveData<List<ReceiverData>>()
    private val accountLiveData = SingleLiveEvent<Account>()
    private val productTypes = SingleLiveEvent<List<ProductType>>()
    private val tariffProductTypes = SingleLiveEvent<List<TariffProductType>>()
    private val headerContent = SingleLiveEvent<HeaderContent?>()
    private val isBossPackActive = SingleLiveEvent<Boolean>()
    private val selectMapsPickupState = SingleLiveEvent<Boolean>()
    private val isUserLogged = SingleLiveEvent<Boolean>()
    private val faqLink = SingleLiveEvent<FaqCategoryLink>()
    private val timeLimit = SingleLiveEvent<BossPackTimeLimit>()
    private val recommendationInfo = SingleLiveEvent<List<ProductRecommendationInfo>>()

    private val flatRateCategories = SingleLiveEvent<List<FlatRateCategory>>()
    private val flatRateMessage = SingleLiveEvent<FlatRateMessage?>()
    /**
     * True paired with a receiver means that receiver is to be used after route resolution; false
     * paired with null means it was deleted because no route matched.
     */
    private val receiverSelection = SingleLiveEvent<Pair<Boolean, ReceiverData?>>()
    /**
     * Filled asynchronously by handleInitialLoad and not part of the loading groups. While it is
     * still empty, updateSelectedReceiver finds nothing here and falls through to the keyword
     * lookup.
     */
    private var routes = listOf<Route>()
    private val destinationSearchRoutes = SingleLiveEvent<List<Route>?>()
    val destinationRoutesLiveData: LiveData<List<Route>?> = destinationSearchRoutes
    private val isFlatRateEnabled = SingleLiveEvent<Boolean>()

    fun isFlatRateEnabledLiveData(): LiveData<Boolean> = isFlatRateEnabled

    fun flatRateMessageLiveData(): LiveData<FlatRateMessage?> = flatRateMessage
    fun receiverSelectionLiveData(): LiveData<Pair<Boolean, ReceiverData?>> = receiverSelection
    fun receiverDataListLiveData(): LiveData<List<ReceiverData>> = receiverDataList
    fun isBossPackActiveLiveData(): LiveData<Boolean> = isBossPackActive
    fun isUserLoggedLiveData(): LiveData<Boolean> = isUserLogged
    fun timeLimitLiveData(): LiveData<BossPackTimeLimit> = timeLimit
    fun headerContentLiveData(): LiveData<HeaderContent?> = headerContent
    fun accountLiveData(): LiveData<Account> = accountLiveData
    fun productTypesLiveData(): LiveData<List<ProductType>> = productTypes
    fun tariffProductTypesLiveData(): LiveData<List<TariffProductType>> = tariffProductTypes
    fun selectMapsPickupStateLiveData(): LiveData<Boolean> = selectMapsPickupState
    fun faqLinkLiveData(): LiveData<FaqCategoryLink> = faqLink
    fun recommendationInfoLiveData(): LiveData<List<ProductRecommendationInfo>> = recommendationInfo
    fun flatRateCategoryLiveData(): LiveData<List<FlatRateCategory>> = flatRateCategories
    fun loadingStatusLiveData(): LiveData<StatusResult<Unit>> = loadingStatus

    /**
     * Seeds the list when the screen already holds it and passes receiverDataIsNull as false.
     * Without a value, updateReceiverRoute returns early and emits no selection.
     */
    fun setReceiverDataList(receiverDataList: List<ReceiverData>) {
        this.receiverDataList.setValue(receiverDataList)
    }

    /**
     * Runs outside the loading groups, so its result never affects loadingStatus.
     */
    fun checkIsUserLoggedIn() {
        addDisposable(isUserLoggedUseCase.execute().safeSubscribe {
            isUserLogged.setValue(it)
        })
    }

    /**
     * Expects headerContentEmitter to have been bound by startLoading. The drop-off banner is used
     * when isDropOffPage is true, otherwise the pickup header.
     */
    fun loadHeaderContent(isDropOffPage: Boolean) {
        val observable = if (isDropOffPage) {
            getBraviNiaHeaderContentUseCase.execute()
        } else {
            getPickupHeaderContentUseCase.execute()
        }
        addDisposable(
            observable.subscribe({ result ->
                headerContentEmitter.onNext(true)
                headerContent.setValue(result)
            }, {
                // An error here fails the eight-part zip and, through firstObserver, sets
                // loadingStatus to ERROR.
                headerContentEmitter.onError(it)
            })
        )
    }

    /**
     * Each bind helper only stores the emitter handed to an Observable.create block. Because
     * create runs its block on subscription, the field is set as soon as the enclosing zip is
     * subscribed.
     */
    private fun bindFirstObserver(it: ObservableEmitter<Boolean>) {
        firstObserver = it
    }

    private fun bindSecondObserver(it: ObservableEmitter<Boolean>) {
        secondObserver = it
    }

    private fun bindListReceiverDataEmitter(it: ObservableEmitter<Boolean>) {
        listReceiverDataEmitter = it
    }

    private fun bindAccountEmitter(it: ObservableEmitter<Boolean>) {
        accountEmitter = it
    }

    private fun bindProductTypeEmitter(it: ObservableEmitter<Boolean>) {
        productTypeEmitter = it
    }

    private fun bindProductTypeRecommendationOrderEmitter(it: ObservableEmitter<Boolean>) {
        productTypeRecommendationOrderEmitter = it
    }

    private fun bindHeaderContentEmitter(it: ObservableEmitter<Boolean>) {
        headerContentEmitter = it
    }

    private fun bindSelectMapsPickupStateEmitter(it: ObservableEmitter<Boolean>) {
        selectMapsPickupStateEmitter = it
    }

    private fun bindFaqLinkEmitter(it: ObservableEmitter<Boolean>) {
        faqLinkEmitter = it
    }

    private fun bindRecommendationInfoEmitter(it: ObservableEmitter<Boolean>) {
        recommendationInfoEmitter = it
    }

    private fun bindFlatRateCategoryEmitter(it: ObservableEmitter<Boolean>) {
        flatRateCategoryEmitter = it
    }

    private fun bindFlatRateMessageEmitter(it: ObservableEmitter<Boolean>) {
        flatRateMessageEmitter = it
    }

    private fun bindIsFlatRateEnabledEmitter(it: ObservableEmitter<Boolean>) {
        isFlatRateEnabledEmitter = it
    }

    /**
     * zip emits only after every source has emitted once. A part that handleInitialLoad neither
     * loads nor signals therefore keeps loadingStatus at LOADING, and a part that fails errors the
     * whole group.
     */
    private fun subscribeToSetupEmitters() {
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> { bindListReceiverDataEmitter(it) },
                Observable.create<Boolean> { bindAccountEmitter(it) },
                Observable.create<Boolean> { bindProductTypeEmitter(it) },
                Observable.create<Boolean> { bindProductTypeRecommendationOrderEmitter(it) },
                Observable.create<Boolean> { bindHeaderContentEmitter(it) },
                Observable.create<Boolean> { bindSelectMapsPickupStateEmitter(it) },
                Observable.create<Boolean> { bindFaqLinkEmitter(it) },
                Observable.create<Boolean> { bindRecommendationInfoEmitter(it) },
                { _, _, _, _, _, _, _, _ -> Unit }
            )
                .subscribe({
                    // Forwards completion of this group to the outer zip in startLoading.
                    firstObserver.onNext(true)
                }, {
                    firstObserver.onError(it)
                })
        )
    }

    /**
     * Subscribing the outer zip binds firstObserver and secondObserver, and the two group zips
     * then bind all eleven part emitters. All of this happens before handleInitialLoad signals any
     * of them.
     */
    private fun startLoading() {
        loadingStatus.setValue(StatusResult(Status.LOADING))
        // Loading succeeds once both emitter groups have reported
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> { bindFirstObserver(it) },
                Observable.create<Boolean> { bindSecondObserver(it) },
                { _, _ -> Unit }
            ).subscribe({
                loadingStatus.setValue(StatusResult(Status.SUCCESS))
            }, {
                // A part's onError travels through its group zip and group observer into this
                // handler, so the first failing load decides the error carried here.
                loadingStatus.setValue(StatusResult(Status.ERROR, it))
            })
        )

        subscribeToSetupEmitters()
        loadFlatRateMessageEmitters()
    }

    /**
     * Looks the receiver's route up in the cached routes by id. A cached route whose
     * tariffApiElement differs from the receiver's route is rewritten onto the receiver. An equal
     * one is selected as a copy with the cached route attached, as a rewritten one is. No cached
     * match falls through to a keyword search.
     */
    fun updateSelectedReceiver(receiverData: ReceiverData) {
        // Example: a receiver with routeId 7 and route "A" against a cached route with id 7 and
        // tariffApiElement "B" goes to updateReceiverRoute; with tariffApiElement "A" it is
        // selected with only routeEntity filled. Because also returns the non-null route, the run
        // branch is reached only when find returns null.
        routes.find {
            it.id == receiverData.routeId
        }?.also {
            if (it.tariffApiElement != receiverData.route) {
                updateReceiverRoute(receiverData, it)
            } else {
                receiverSelection.setValue(true to receiverData.copy(routeEntity = it))
            }
        } ?: kotlin.run {
            findExactRoute(receiverData)
        }
    }


    private fun findExactRoute(receiverData: ReceiverData) {
        // The keyword is stored on the use case rather than passed to execute, so it has to be set
        // before execute is called.
        findExactRouteUseCase.setKeyword(receiverData.route)
        addDisposable(
            findExactRouteUseCase.execute().subscribe({
                // A non-empty result uses its first route; an empty result moves on to the tariff
                // match.
                if (it.isNotEmpty())
                    updateReceiverRoute(receiverData, it.first())
                else
                    findRouteByTariffOrFallback(receiverData)
            }, {
                // If the lookup fails, the receiver is still selected with its stored route left
                // untouched.
                receiverSelection.setValue(true to receiverData)
            })
        )
    }


    private fun findRouteByTariffOrFallback(receiverData: ReceiverData) {
        // Matches the receiver's route string against the cached routes; the saved receiver is
        // deleted only when this finds nothing.
        RouteMatcher.findRouteByTariff(receiverData.route, routes)?.also {
            updateReceiverRoute(receiverData, it)
        } ?: kotlin.run {
            deleteReceiverData(receiverData)
        }
    }


    private fun deleteReceiverData(receiverData: ReceiverData) {
        val addressId = receiverData.id
        // The receiver's id is sent under ADDRESS_ID. Only in the success callback is the
        // selection set to false with null and the entry removed from receiverDataList.
        addDisposable(deleteReceiverDataUseCase.execute(mapOf("ADDRESS_ID" to addressId)).safeSubscribe {
            receiverSelection.setValue(false to null)
            removeReceiverData(addressId)
        })
    }

    fun searchDestinationRoutes(keyword: String) {
        // Keywords under three characters are ignored: "ab" leaves destinationSearchRoutes
        // unchanged, while "abc" starts a search.
        if (keyword.length < 3) return
        val params = mapOf(
            "KEYWORD" to keyword
        )
        addDisposable(
            getDestinationSearchRoutesUseCase.execute(params).asPageLoadEventSource()
                .flatMap {
                    // The fetched routes pass through RouteSearcher.searchRoutes together with the
                    // keyword before being posted.
                    Single.just(RouteSearcher.searchRoutes(keyword, it))
                }.safeSubscribe {
                    destinationSearchRoutes.setValue(it)
                }
        )
    }

    /**
     * Follows the same pattern as the other loaders: success signals the part's emitter and posts
     * the value, and an error fails the emitter and with it the whole load.
     */
    private fun loadSelectMapsPickupState() {
        addDisposable(
            getSelectMapsPickupStateUseCase.execute().subscribe({
                selectMapsPickupStateEmitter.onNext(true)
                selectMapsPickupState.setValue(it)
            }, {
                selectMapsPickupStateEmitter.onError(it)
            })
        )
    }

    private fun loadFaqLinks() {
        addDisposable(
            getFaqCategoryLinkUseCase.execute().subscribe({
                faqLinkEmitter.onNext(true)
                faqLink.setValue(it)
            }, {
                faqLinkEmitter.onError(it)
            })
        )
    }

    private fun loadProductTypes() {
        addDisposable(
            getProductTypeUseCase.execute().subscribe({
                productTypeEmitter.onNext(true)
                productTypes.setValue(it)
            }, {
                productTypeEmitter.onError(it)
            })
        )
    }

    private fun loadFlatRateEnabled() {
        addDisposable(
            isFlatRateEnabledUseCase.execute().subscribe({
                // Here the value is posted before the emitter fires, so the flag is already set by
                // the time success can be reported.
                isFlatRateEnabled.setValue(it)
                isFlatRateEnabledEmitter.onNext(true)
            }, {
                isFlatRateEnabledEmitter.onError(it)
            })
        )
    }

    private fun loadFlatRateCategories() {
        addDisposable(
            getFlatRateCategoryUseCase.execute().subscribe({
                flatRateCategories.setValue(it)
                flatRateCategoryEmitter.onNext(true)
            }, {
                flatRateCategoryEmitter.onError(it)
            })
        )
    }

    private fun loadFlatRateMessage() {
        addDisposable(
            getFlatRateMessageUseCase.execute().subscribe({
                flatRateMessage.setValue(it)
                flatRateMessageEmitter.onNext(true)
            }, {
                flatRateMessageEmitter.onError(it)
            })
        )
    }

    /**
     * The account part is signalled before accountLiveData is set, in the same order as the
     * header.
     */
    private fun loadAccount() {
        addDisposable(
            getAccountUseCase.execute().subscribe({
                accountEmitter.onNext(true)
                accountLiveData.setValue(it)
            }, {
                accountEmitter.onError(it)
            })
        )
    }

    /**
     * Each IsNull flag means the caller lacks that value: true starts the matching loader, and
     * false signals that part done immediately. The five defaulted flags default to false, so
     * unless they are passed, the FAQ and flat-rate parts complete without any request.
     * isDropOffPage only chooses the header source.
     */
    fun handleInitialLoad(
        receiverDataIsNull: Boolean,
        accountIsNull: Boolean,
        productTypeIsNull: Boolean,
        productTypeRecommendationOrderIsNull: Boolean,
        headerIsNull: Boolean,
        isGuestMode: Boolean,
        isSelectMapsPickupStateIsNull: Boolean,
        recommendationInfoIsNull: Boolean,
        isFaqLinkNull: Boolean = false,
        isDropOffPage: Boolean = false,
        flatRateCategoryIsNull: Boolean = false,
        flatRateMessageIsNull: Boolean = false,
        isFlatRateEnabledNull: Boolean = false
    ) {
        // Must come first, because it binds every lateinit emitter signalled below.
        startLoading()
        // The destination routes that a chosen saved receiver's route is looked up in
        addDisposable(getDestinationRoutesUseCase.execute().safeSubscribe { routes = it })
        // Guest mode skips the request even when the list is missing. For example,
        // receiverDataIsNull true with isGuestMode true signals the part done and leaves the list
        // as setReceiverDataList left it.
        if (receiverDataIsNull && !isGuestMode) {
            loadListReceiverData()
        } else {
            listReceiverDataEmitter.onNext(true)
        }

        // Guest mode likewise completes the account part without loading it.
        if (accountIsNull && !isGuestMode) {
            loadAccount()
        } else {
            accountEmitter.onNext(true)
        }

        if (productTypeIsNull) {
            loadProductTypes()
        } else {
            productTypeEmitter.onNext(true)
        }

        // The boss-pack flag, time limit and tariff order form one part, loaded together by
        // loadBossPackAndOrder.
        if (productTypeRecommendationOrderIsNull) {
            loadBossPackAndOrder()
        } else {
            productTypeRecommendationOrderEmitter.onNext(true)
        }

        if (headerIsNull) {
            loadHeaderContent(isDropOffPage)
        } else {
            headerContentEmitter.onNext(true)
        }

        if (isSelectMapsPickupStateIsNull) {
            loadSelectMapsPickupState()
        } else {
            selectMapsPickupStateEmitter.onNext(true)
        }

        if (isFaqLinkNull) {
            loadFaqLinks()
        } else {
            faqLinkEmitter.onNext(true)
        }

        if (recommendationInfoIsNull) {
            loadRecommendationInfo()
        } else {
            recommendationInfoEmitter.onNext(true)
        }

        if (flatRateCategoryIsNull) {
            loadFlatRateCategories()
        } else {
            flatRateCategoryEmitter.onNext(true)
        }

        if (flatRateMessageIsNull) {
            loadFlatRateMessage()
        } else {
            flatRateMessageEmitter.onNext(true)
        }

        // This is the last of the eleven parts. Once each one has been loaded or signalled, both
        // group observers can fire.
        if (isFlatRateEnabledNull) {
            loadFlatRateEnabled()
        } else {
            isFlatRateEnabledEmitter.onNext(true)
        }
    }

    /**
     * Groups the three flat-rate parts; once each has emitted, secondObserver fires, and together
     * with firstObserver this completes the outer zip.
     */
    private fun loadFlatRateMessageEmitters() {
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> { bindFlatRateCategoryEmitter(it) },
                Observable.create<Boolean> { bindFlatRateMessageEmitter(it) },
                Observable.create<Boolean> { bindIsFlatRateEnabledEmitter(it) },
                { _, _, _ -> Unit }
            )
                .subscribe({
                    secondObserver.onNext(true)
                }, {
                    secondObserver.onError(it)
                })
        )
    }

    /**
     * Combines the three requests, and a failure in any of them fails this part. The time limit is
     * posted inside the zipper. An active boss pack removes ONEPACK from the order, otherwise
     * BOSSPACK is removed: for example, [ONEPACK, BOSSPACK] becomes [BOSSPACK] when active and
     * [ONEPACK] when inactive.
     */
    private fun loadBossPackAndOrder() {
        addDisposable(
            Single.zip(getIsBossPackActiveUseCase.execute(),
                getProductTypeRecommendationOrderUseCase.execute(),
                getBossPackTimeLimitUseCase.execute(),
                { isBossPackActive, productTypeRecommendationOrder, timeLimit ->
                    this.timeLimit.setValue(timeLimit)
                    // The lambda parameters isBossPackActive and timeLimit shadow the LiveData
                    // fields, which is why this.timeLimit is used. In the subscribe block below,
                    // isBossPackActive again refers to the field.
                    if (isBossPackActive) {
                        isBossPackActive to productTypeRecommendationOrder.filterNot {
                            it == TariffProductType.ONEPACK
                        }
                    } else {
                        isBossPackActive to productTypeRecommendationOrder.filterNot {
                            it == TariffProductType.BOSSPACK
                        }
                    }
                }).subscribe({
                // The emitter fires only after both the flag and the filtered order have been
                // posted.
                isBossPackActive.setValue(it.first)
                tariffProductTypes.setValue(it.second)
                productTypeRecommendationOrderEmitter.onNext(true)
            }, {
                productTypeRecommendationOrderEmitter.onError(it)
            })
        )
    }

    private fun loadRecommendationInfo() {
        addDisposable(
            getProductRecommendationInfoUseCase.execute().subscribe({
                recommendationInfoEmitter.onNext(true)
                recommendationInfo.setValue(it)
            }, {
                recommendationInfoEmitter.onError(it)
            })
        )
    }

    /**
     * Requests page 1 with limit 3 and posts only listData from the response, replacing any list
     * given through setReceiverDataList.
     */
    private fun loadListReceiverData() {
        val params = mapOf(
            "PAGE" to 1,
            "LIMIT" to 3
        )
        addDisposable(
            getListReceiverDataUseCase.execute(params).subscribe({
                listReceiverDataEmitter.onNext(true)
                receiverDataList.setValue(it.listData)
            }, {
                listReceiverDataEmitter.onError(it)
            })
        )
    }

    /**
     * Replaces the item with the receiver's id by a copy carrying newRoute's id, city and
     * tariffApiElement and the route itself. Example: for list [id 1, id 2] and receiver id 2,
     * item 2 is rewritten and selected. A null list returns before any selection is emitted.
     */
    private fun updateReceiverRoute(receiverData: ReceiverData, newRoute: Route) {
        var updatedReceiver: ReceiverData? = null
        val updatedList = receiverDataList.value?.map { existingItem ->
            if (existingItem.id == receiverData.id) {
                existingItem.copy(
                    routeId = newRoute.id,
                    city = newRoute.city,
                    route = newRoute.tariffApiElement,
                    routeEntity = newRoute
                ).also { updatedReceiver = it }
            } else {
                existingItem
            }
        } ?: return

        receiverDataList.setValue(updatedList)
        // If no item matched, the list is reposted unchanged and the original receiverData is
        // selected without the new route.
        receiverSelection.setValue(true to (updatedReceiver ?: receiverData))
    }

    /**
     * An id absent from the list reposts the same contents; a null list leaves nothing to filter.
     */
    private fun removeReceiverData(receiverAddressId: Long) {
        val currentList = receiverDataList.value ?: return
        val updatedList = currentList.filter { it.id != receiverAddressId }
        receiverDataList.setValue(updatedList)
    }

}
