/*
 * Backs a screen that lists saved packages page by page, searches them by keyword with its own
 * paging, keeps a keyword search history, and deletes packages or saves them as pickup data. On
 * first load, five requests (first page, goods value amount, commodity suggestions, receiver
 * limit, search history) each report to their own emitter, and those emitters feed one zip. The
 * first page is therefore published only after all five have answered, or as an error as soon as
 * any one fails. The emitters must be bound before any request answers, and the plain list and the
 * search share the same packageDataState, so observers tell them apart through
 * getCurrentPackageDataList.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedpackage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.quavivik.services.consumer.data.config.entity.GoodsValueAmount
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType
import app.config.GoodsValueAmountUseCase
import app.config.ShipmentCategoryItemUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.domain.voucher.DataLimit
import app.domain.voucher.PackagePage
import shipment.usecase.GetPackageSearchHistoryUseCase
import shipment.usecase.PackageSearchHistoryUseCase
import shipment.usecase.PackageUseCase
import shipment.usecase.SavePackageDataSearchHistory
import shipment.usecase.SavePickUpData
import shipment.usecase.SavedPickupDataUseCase
import shipment.usecase.SearchPageUseCase
import shipment.usecase.SyncShipments
import java.util.Date

class SavedPackageDetailViewModel(
    private val getListPackageDataUseCase: SearchPageUseCase,
    private val deletePackageDataUseCase: PackageUseCase,
    private val savePickUpDataUseCase: SavePickUpData,
    private val checkLimitReceiverDataUseCase: SavedPickupDataUseCase,
    private val getPackageDataSearchHistoryUseCase: GetPackageSearchHistoryUseCase,
    private val deletePackageDataSearchHistoryUseCase: PackageSearchHistoryUseCase,
    private val deleteAllPackageDataSearchHistoryUseCase: SyncShipments,
    private val savePackageDataSearchHistoryUseCase: SavePackageDataSearchHistory,
    private val getGoodsValueAmountUseCase: GoodsValueAmountUseCase,
    private val getCommoditySuggestionUseCase: ShipmentCategoryItemUseCase
) : BaseViewModel() {

    /**
     * Stays null until the goods value request succeeds.
     */
    private var goodsValueAmount: GoodsValueAmount? = null
    /**
     * These five emitters are lateinit and are only bound when the zip in loadPackageDataStreams
     * subscribes; reading one before that throws UninitializedPropertyAccessException.
     */
    private lateinit var listPackageDataEmitter: ObservableEmitter<PackagePage>
    private lateinit var codValueEmitter: ObservableEmitter<Boolean>
    private lateinit var commoditySuggestionEmitter: ObservableEmitter<Boolean>
    private lateinit var dataLimitEmitter: ObservableEmitter<Boolean>
    private lateinit var searchHistoryEmitter: ObservableEmitter<Boolean>
    private val packageDataList = mutableListOf<PackageData>()
    private val commoditySuggestions = mutableListOf<ShipmentCategoryItem>()
    /**
     * One-based page of the plain list. It is only advanced once the list already holds items, so
     * the first request always asks for page 1.
     */
    private var page = 1
    private var hasMore = true
    /**
     * A null or empty keyword means no search is active, which makes getCurrentPackageDataList,
     * hasMoreCurrent and loadMore use the plain list.
     */
    private var searchKeyword: String? = null
    /**
     * Lets a history failure fail the initial zip only if no history has been loaded since the
     * streams were created.
     */
    private var searchHistoryLoaded = false
    private var searchPage = 1
    private var hasMoreSearch = true
    private val searchResults = mutableListOf<PackageData>()
    /**
     * Shared by the first load, later list pages and search pages. Each SUCCESS carries only the
     * page just fetched, not the accumulated list.
     */
    private val packageDataState = SingleLiveEvent<StatusResult<PackagePage>>()
    private val receiverLimitState = MutableLiveData<DataLimit>()
    private val savePickUpState = SingleLiveEvent<StatusResult<Unit>>()
    private val deletePackageDataState = SingleLiveEvent<StatusResult<Unit>>()
    private val searchHistoryState = MutableLiveData<List<PackageDataSearchHistory>>()
    private val shipmentCategorySelected = SingleLiveEvent<ShipmentCategoryItem>()
    private val selectedPage = SingleLiveEvent<Int>()

    /**
     * The order matters: loadPackageDataStreams binds every emitter first, so the requests that
     * follow can call onNext or onError on them.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadPackageDataStreams()
        fetchPackageDataPage(firstLoad = true)
        loadGoodsValueAmount()
        loadCommoditySuggestions()
        checkReceiverLimit()
        loadSearchHistory()
    }

    private fun loadPackageDataStreams() {
        // LOADING is set here because fetchPackageDataPage skips it when firstLoad is true.
        packageDataState.setValue(StatusResult(Status.LOADING))
        // Reset so a history failure can again reach the new zip.
        searchHistoryLoaded = false

        // Observable.create runs each binder when zip subscribes, which happens synchronously
        // inside subscribe below. The four Boolean streams only signal that a request finished,
        // and their values are discarded. An error from any source ends the zip and disposes the
        // other sources.
        val packageDataStream = Observable.create(::bindListPackageDataEmitter)
        val codValueStream = Observable.create(::bindCodValueEmitter)
        val commoditySuggestionStream = Observable.create(::bindCommoditySuggestionEmitter)
        val dataLimitStream = Observable.create(::bindDataLimitEmitter)
        val searchHistoryStream = Observable.create(::bindSearchHistoryEmitter)

        // The first page is only published once every initial request has reported back
        addDisposable(
            Observable.zip(
                packageDataStream,
                codValueStream,
                commoditySuggestionStream,
                dataLimitStream,
                searchHistoryStream
            ) { packagePage, _, _, _, _ -> packagePage }
                .subscribe(::onPackageDataLoaded, ::onPackageDataFailed)
        )
    }

    /**
     * Only stores the emitter; nothing is emitted until fetchPackageDataPage runs with firstLoad.
     */
    private fun bindListPackageDataEmitter(emitter: ObservableEmitter<PackagePage>) {
        listPackageDataEmitter = emitter
    }

    private fun bindCodValueEmitter(emitter: ObservableEmitter<Boolean>) {
        codValueEmitter = emitter
    }

    private fun bindCommoditySuggestionEmitter(emitter: ObservableEmitter<Boolean>) {
        commoditySuggestionEmitter = emitter
    }

    private fun bindDataLimitEmitter(emitter: ObservableEmitter<Boolean>) {
        dataLimitEmitter = emitter
    }

    private fun bindSearchHistoryEmitter(emitter: ObservableEmitter<Boolean>) {
        searchHistoryEmitter = emitter
    }

    private fun onPackageDataLoaded(packagePage: PackagePage) {
        packageDataState.setValue(StatusResult(Status.SUCCESS, packagePage))
    }

    /**
     * Receives a failure from any of the five initial requests, so ERROR may come from, for
     * example, the goods value request even though the page itself loaded.
     */
    private fun onPackageDataFailed(throwable: Throwable) {
        packageDataState.setValue(StatusResult(Status.ERROR, throwable))
    }

    private fun loadGoodsValueAmount() {
        addDisposable(
            getGoodsValueAmountUseCase.execute()
                .subscribe(
                    { amount ->
                        goodsValueAmount = amount
                        // The amount is stored before signalling, so getGoodsValueAmount already
                        // returns it once the zipped first page is published.
                        codValueEmitter.onNext(true)
                    },
                    { codValueEmitter.onError(it) }
                )
        )
    }

    private fun loadCommoditySuggestions() {
        addDisposable(
            getCommoditySuggestionUseCase.execute()
                .subscribe(
                    { items ->
                        commoditySuggestions.addAll(items)
                        // Items are appended rather than replaced, so each successful call adds to
                        // the list.
                        commoditySuggestionEmitter.onNext(true)
                    },
                    { commoditySuggestionEmitter.onError(it) }
                )
        )
    }

    /**
     * The limit check is requested for the SEARCH_PACKAGE page type.
     */
    private fun checkReceiverLimit() {
        addDisposable(
            checkLimitReceiverDataUseCase
                .execute(
                    mapOf(
                        SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE to SearchSavedPickUpDataPageType.SEARCH_PACKAGE
                    )
                )
                .subscribe(
                    { dataLimit ->
                        receiverLimitState.setValue(dataLimit)
                        // receiverLimitState is set before the zip is signalled, so the limit is
                        // observable before the first page arrives.
                        dataLimitEmitter.onNext(true)
                    },
                    { dataLimitEmitter.onError(it) }
                )
        )
    }

    fun getReceiverLimitState(): LiveData<DataLimit> = receiverLimitState

    fun getGoodsValueAmount(): GoodsValueAmount? = goodsValueAmount

    fun getShipmentCategories(): List<ShipmentCategoryItem> = commoditySuggestions

    /**
     * Returns the same instance as getSelectedPageLive, typed as SingleLiveEvent instead of
     * read-only LiveData; this class never sets a value on it.
     */
    fun getSelectedPage(): SingleLiveEvent<Int> = selectedPage

    fun getSelectedPageLive(): LiveData<Int> = selectedPage

    fun getDeletePackageDataState(): LiveData<StatusResult<Unit>> = deletePackageDataState

    fun getShipmentCategorySelected(): SingleLiveEvent<ShipmentCategoryItem> =
        shipmentCategorySelected

    fun getShipmentCategorySelectedLive(): LiveData<ShipmentCategoryItem> =
        shipmentCategorySelected

    /**
     * Hands out the backing mutable list itself, so holders see later appends and clears.
     */
    fun getPackageDataList(): List<PackageData> = packageDataList

    fun getCurrentPackageDataList(): List<PackageData> =
        if (searchKeyword.isNullOrEmpty()) packageDataList else searchResults

    fun getPackageDataState(): LiveData<StatusResult<PackagePage>> = packageDataState

    /**
     * resetPage clears the list and restarts at page 1 before the hasMore guard, so a reset always
     * issues a request.
     */
    fun fetchPackageDataPage(resetPage: Boolean = false, firstLoad: Boolean = false) {
        if (resetPage) {
            packageDataList.clear()
            page = 1
            hasMore = true
        }
        if (!hasMore) return
        // Example: after page 1 has loaded items, the next call requests page 2. After a reset the
        // list is empty, so page 1 is requested.
        if (packageDataList.isNotEmpty()) page += 1
        // Later pages report through packageDataState directly; the first load reports through the
        // zip instead.
        if (!firstLoad) packageDataState.setValue(StatusResult(Status.LOADING))

        addDisposable(
            getListPackageDataUseCase.execute(mapOf(PAGE to page))
                .subscribe(
                    { packagePage ->
                        packageDataList.addAll(packagePage.listData.map { it.also { it.markAsFromList() } })
                        // Once the server reports no next page, further calls return at the
                        // hasMore guard until a reset.
                        hasMore = packagePage.pagination.hasNextPage()
                        if (firstLoad) listPackageDataEmitter.onNext(packagePage)
                        else packageDataState.setValue(StatusResult(Status.SUCCESS, packagePage))
                    },
                    {
                        // Undoes the step taken at the start, so the same page is asked for again;
                        // when the list is empty the page was never advanced.
                        if (packageDataList.isNotEmpty()) page -= 1
                        if (firstLoad) listPackageDataEmitter.onError(it)
                        else packageDataState.setValue(StatusResult(Status.ERROR, it))
                    }
                )
        )
    }

    /**
     * Uses the same null-or-empty test as getCurrentPackageDataList, so the paging flag matches
     * the list on screen.
     */
    fun hasMoreCurrent(): Boolean = if (searchKeyword.isNullOrEmpty()) hasMore else hasMoreSearch

    fun loadMore() {
        if (searchKeyword.isNullOrEmpty()) fetchPackageDataPage()
        else searchPackageData(searchKeyword.orEmpty())
    }

    /**
     * The id is passed through as given, including null.
     */
    fun deletePackageData(packageId: Long?) {
        deletePackageDataState.setValue(StatusResult(Status.LOADING))
        addDisposable(
            deletePackageDataUseCase.execute(mapOf(PACKAGE_ID to packageId))
                .subscribe(
                    {
                        deletePackageDataState.setValue(StatusResult(Status.SUCCESS))
                        // Clearing the keyword makes the screen fall back to the plain list, which
                        // is then reloaded from page 1.
                        resetSearchKeyword()
                        fetchPackageDataPage(resetPage = true)
                    },
                    { deletePackageDataState.setValue(StatusResult(Status.ERROR, it)) }
                )
        )
    }

    fun getSavePickUpState(): LiveData<StatusResult<Unit>> = savePickUpState

    fun savePickUpData(packageData: PackageData) {
        savePickUpState.setValue(StatusResult(Status.LOADING))
        addDisposable(
            savePickUpDataUseCase.execute(mapOf(SAVE_PICK_UP_DATA_REQUEST to packageData.toSavePickUpDataRequest()))
                .subscribe(
                    {
                        savePickUpState.setValue(StatusResult(Status.SUCCESS))
                        // The list is reloaded from page 1, but the search keyword is kept. The
                        // ERROR on the next line carries no throwable.
                        fetchPackageDataPage(resetPage = true)
                    },
                    { savePickUpState.setValue(StatusResult(Status.ERROR)) }
                )
        )
    }

    /**
     * Runs at first load and again after every history save or single delete. Only the first
     * success after loadPackageDataStreams comes before the zip has its history signal.
     */
    fun loadSearchHistory() {
        addDisposable(
            getPackageDataSearchHistoryUseCase.execute()
                .subscribe(
                    {
                        searchHistoryState.setValue(it)
                        searchHistoryLoaded = true
                        searchHistoryEmitter.onNext(true)
                    },
                    {
                        // A failure after history has already loaded must not end the zip. Once
                        // the zip has ended, for example because another request failed, the
                        // emitter is disposed, and RxJava 2 would send a further onError to its
                        // global error handler.
                        if (!searchHistoryLoaded && !searchHistoryEmitter.isDisposed) {
                            searchHistoryEmitter.onError(it)
                        }
                    }
                )
        )
    }

    fun getSearchHistory(): LiveData<List<PackageDataSearchHistory>> = searchHistoryState

    fun searchPackageData(keyword: String) {
        // A new keyword restarts paging and drops earlier results. Repeating the same keyword
        // fetches its next page once results are held, or nothing once no next page is available.
        if (keyword != searchKeyword) {
            // Example: searching a new keyword after an earlier one discards the earlier results
            // and requests page 1 of the new keyword.
            searchKeyword = keyword
            searchPage = 1
            hasMoreSearch = true
            searchResults.clear()
        } else {
            if (!hasMoreSearch) return
            if (searchResults.isNotEmpty()) searchPage += 1
        }
        // Shares packageDataState with the plain list, so a search page and a list page report
        // through the same observer.
        packageDataState.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getListPackageDataUseCase.execute(
                mapOf(
                    PAGE to searchPage,
                    SEARCH to searchKeyword
                )
            )
                .subscribe(
                    {
                        // The history entry is saved on every successful page, including later
                        // pages of the same keyword, and each save reloads the history.
                        savePackageDataSearchHistory(keyword)
                        // Unlike the plain list, search items are appended without markAsFromList.
                        searchResults.addAll(it.listData)
                        hasMoreSearch = it.pagination.hasNextPage()
                        packageDataState.setValue(StatusResult(Status.SUCCESS, it))
                    },
                    {
                        // Restores the page advanced before the request; page 1 never goes below
                        // 1.
                        if (searchPage > 1) searchPage -= 1
                        packageDataState.setValue(StatusResult(Status.ERROR, it))
                    }
                )
        )
    }

    fun deleteAllPackageDataSearchHistory() {
        addDisposable(
            deleteAllPackageDataSearchHistoryUseCase.execute()
                .safeSubscribe {
                    // The history LiveData is emptied directly instead of reloading it.
                    searchHistoryState.setValue(listOf())
                }
        )
    }

    /**
     * The timestamp is whole seconds: for example, 12_345_678 ms becomes 12_345.
     */
    private fun savePackageDataSearchHistory(keyword: String) {
        addDisposable(
            savePackageDataSearchHistoryUseCase.execute(
                mapOf(
                    PACKAGE_DATA_SEARCH_HISTORY to PackageDataSearchHistory(
                        keyword,
                        (Date().time / 1000).toInt()
                    )
                )
            )
                .safeSubscribe {
                    // Reloading updates searchHistoryState with the stored list.
                    loadSearchHistory()
                }
        )
    }

    fun deletePackageDataSearchHistory(packageDataSearchHistory: PackageDataSearchHistory) {
        addDisposable(
            deletePackageDataSearchHistoryUseCase.execute(mapOf(PACKAGE_DATA_SEARCH_HISTORY to packageDataSearchHistory))
                .safeSubscribe {
                    loadSearchHistory()
                }
        )
    }

    /**
     * searchResults and hasMoreSearch are left as they are, but because the keyword becomes null,
     * any later searchPackageData call counts as a new keyword and resets them.
     */
    fun resetSearchKeyword() {
        searchKeyword = null
        searchPage = 1
    }

    /**
     * Keys of the parameter maps passed to the use cases.
     */
    companion object {
        private const val PAGE = "PAGE"
        private const val SEARCH = "SEARCH"
        private const val PACKAGE_ID = "PACKAGE_ID"
        private const val SAVE_PICK_UP_DATA_REQUEST = "SAVE_PICK_UP_DATA_REQUEST"
        private const val PACKAGE_DATA_SEARCH_HISTORY = "PACKAGE_DATA_SEARCH_HISTORY"
        private const val SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE = "SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE"
    }
}
