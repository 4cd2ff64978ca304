/*
 * Backs a screen that lists, searches, saves and deletes either saved receiver addresses or saved
 * package entries, with pageType choosing which kind is loaded at start. Each request runs through
 * an RxJava use case, is registered with addDisposable, and pushes its outcome into a LiveData
 * holder that the view observes. Most loads publish LOADING first and then SUCCESS or ERROR
 * wrapped in Resource. A save or delete that succeeds reloads page 1 of the matching list. Keyword
 * searches write to separate holders from plain page loads, and the shared fields searchKeyword,
 * isSearching and nextPage decide which holder the paging checks read. Search history for each
 * kind is changed by save and delete calls that refetch the history list once they complete.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnComplete
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.ui3.StatusResult as Resource
import app.ui3.SingleLiveEvent
import pickup.savedpickup.adapter.isReceiverPage
import app.domain.voucher.DataLimit as LimitData
import app.domain.voucher.PackagePage as PackageDataList
import app.domain.voucher.ListReceiverData as ReceiverDataList
import shipment.usecase.SavedPickupDataUseCase
import shipment.usecase.SyncShipments as DeleteAllPackageDataSearchHistoryUseCase
import shipment.usecase.ResetShipments as DeleteAllReceiverDataSearchHistoryUseCase
import shipment.usecase.PackageSearchHistoryUseCase as DeletePackageDataSearchHistoryUseCase
import shipment.usecase.PackageUseCase
import shipment.usecase.SaveReceiverSearchHistory as DeleteReceiverDataSearchHistoryUseCase
import shipment.usecase.DeleteAddress
import shipment.usecase.SearchPageUseCase
import shipment.usecase.SearchShipmentsRequest
import shipment.usecase.GetPackageSearchHistoryUseCase
import shipment.usecase.GetReceiverDataSearchHistory
import shipment.usecase.SavePackageDataSearchHistory as SavePackageDataSearchHistoryUseCase
import shipment.usecase.SavePickUpData as SavePickUpDataUseCase
import shipment.usecase.ReceiverSearchHistoryUseCase as SaveReceiverDataSearchHistoryUseCase
import app.config.ProductTypesUseCase
import app.usecase.routes.RouteCatalogQuery
import java.util.Date

/**
 * pageType is fixed for the view model's life, and onInitialLoad uses it to choose between the
 * receiver and package loads; savePickUpDataUseCase serves both kinds of entry.
 */
class SearchSavedPickUpDataViewModel(
    val pageType: SearchSavedPickUpDataPageType,
    private val getDestinationRoutesUseCase: RouteCatalogQuery,
    private val getListReceiverDataUseCase: SearchShipmentsRequest,
    private val getReceiverDataSearchHistoryUseCase: GetReceiverDataSearchHistory,
    private val saveReceiverDataSearchHistoryUseCase: SaveReceiverDataSearchHistoryUseCase,
    private val deleteReceiverDataSearchHistoryUseCase: DeleteReceiverDataSearchHistoryUseCase,
    private val deleteAllReceiverDataSearchHistoryUseCase: DeleteAllReceiverDataSearchHistoryUseCase,
    private val deleteReceiverDataUseCase: DeleteAddress,
    private val checkLimitReceiverDataUseCase: SavedPickupDataUseCase,
    private val getListPackageDataUseCase: SearchPageUseCase,
    private val deletePackageDataUseCase: PackageUseCase,
    private val getPackageDataSearchHistoryUseCase: GetPackageSearchHistoryUseCase,
    private val deletePackageDataSearchHistoryUseCase: DeletePackageDataSearchHistoryUseCase,
    private val deleteAllPackageDataSearchHistoryUseCase: DeleteAllPackageDataSearchHistoryUseCase,
    private val savePackageDataSearchHistoryUseCase: SavePackageDataSearchHistoryUseCase,
    private val savePickUpDataUseCase: SavePickUpDataUseCase,
    private val getProductTypeUseCase: ProductTypesUseCase
) : BaseViewModel() {
    /**
     * Filled together with inputSearchPhoneNumber by updateInputSearchDestination; the phone
     * number part may be posted as null.
     */
    private val inputSearchText = SingleLiveEvent<String>()
    private val inputSearchPhoneNumber = SingleLiveEvent<PhoneNumber>()
    private val destinationRoutes = MutableLiveData<List<Route>>()
    private val savePickUpDataResult = MutableLiveData<Resource<Unit>>()
    /**
     * Plain page loads and keyword searches have separate holders, so a search result never
     * replaces the unfiltered list; hasMoreData picks between them by searchKeyword.
     */
    private val listReceiverDataResult = MutableLiveData<Resource<ReceiverDataList>>()
    private val searchReceiverDataResult = MutableLiveData<Resource<ReceiverDataList>>()
    private val receiverDataSearchHistoryList = MutableLiveData<List<ReceiverDataSearchHistory>>()
    private val deleteDataResult = MutableLiveData<Resource<Unit>>()
    /**
     * Filled by checkLimitData; searchHasMoreData returns false until this holds a value.
     */
    private val limitData = MutableLiveData<LimitData>()
    private val isAllFieldsInput = SingleLiveEvent<Boolean>()
    private val listPackageDataResult = MutableLiveData<Resource<PackageDataList>>()
    private val quantityLiveData = SingleLiveEvent<Int>()
    private val shipmentCategoryLiveData = SingleLiveEvent<ShipmentCategoryItem>()
    private val searchPackageDataResult = MutableLiveData<Resource<PackageDataList>>()
    private val packageDataSearchHistoryList = MutableLiveData<List<PackageDataSearchHistory>>()
    private val selectedReceiverData = MutableLiveData<ReceiverData>()
    private val selectedPackageData = MutableLiveData<PackageData>()
    private val productTypes = MutableLiveData<List<ProductType>>()
    private val isSearchPhoneCode = SingleLiveEvent<Boolean>()
    private val phoneCodeLiveData = SingleLiveEvent<PhoneCode>()
    /**
     * Holds the last receiver passed to saveReceiverData, and currentPackageData the last package
     * passed to savePackageData, so a later call with no argument resends the same entry.
     */
    private var currentReceiverData: ReceiverData? = null
    private var currentPackageData: PackageData? = null
    /**
     * Assigned only when a search method receives a non-null keyword and never reset by any method
     * here; while non-null, both paging checks read the search holders instead of the plain lists.
     */
    private var searchKeyword: String? = null
    /**
     * Reflects only the latest search call: true when it carried a keyword. It decides the request
     * delay and is what hasActiveSearch reports.
     */
    private var isSearching = false
    /**
     * Cached by hasMoreData and returned unchanged whenever no pagination can be read; starts at
     * page 1.
     */
    private var nextPage = 1

    // Id of the receiver address or package that is being deleted
    private var selectedDataId: Long? = null

    /**
     * Read-only view of phoneCodeLiveData, which only updatePhoneCode writes.
     */
    val activePhoneCode: LiveData<PhoneCode>
        get() = phoneCodeLiveData

    override fun onInitialLoad() {
        super.onInitialLoad()

        // Only the receiver page also fetches destination routes; product types are loaded for
        // both page types.
        if (pageType.isReceiverPage) {
            initReceiverData()
        } else {
            initPackageData()
        }

        getProductType()
    }

    fun deleteAllPackageDataSearchHistory() {
        addDisposable(
            deleteAllPackageDataSearchHistoryUseCase.execute()
                .subscribeOnComplete {
                    // The local list is cleared directly instead of refetched, since every history
                    // entry was removed.
                    packageDataSearchHistoryList.setValue(emptyList())
                }
        )
    }

    fun updatePhoneCode(phoneCode: PhoneCode) {
        // postValue hands the value to the main thread, so it may be called from any thread; if
        // several values are posted before delivery, observers see only the last one.
        phoneCodeLiveData.postValue(phoneCode)
    }

    fun saveReceiverData(receiverData: ReceiverData? = null) {
        // A null argument keeps the stored receiver, so calling again with no argument retries the
        // previous save.
        if (receiverData != null) {
            currentReceiverData = receiverData
        }

        // When no receiver has been stored, nothing is sent and no LOADING state is published.
        currentReceiverData?.toSavePickUpDataRequest()?.let { request ->
            savePickUpDataResult.setValue(Resource(Status.LOADING))

            // savePickUpData passes page 1 on success, so the receiver list reloads from the start
            // and the saved receiver is then published as the selection.
            savePickUpData(mapOf(SAVE_PICK_UP_DATA_REQUEST to request)) { page ->
                getListReceiverData(page)

                currentReceiverData?.let { selectedReceiverData.setValue(it) }
            }
        }
    }

    fun getProductType() {
        addDisposable(
            getProductTypeUseCase.execute()
                .subscribeOnSuccess { list ->
                    productTypes.setValue(list)
                }
        )
    }

    private fun getReceiverDataSearchHistory() {
        addDisposable(
            getReceiverDataSearchHistoryUseCase.execute()
                .subscribeOnSuccess { list ->
                    receiverDataSearchHistoryList.setValue(list)
                }
        )
    }

    // Returns the page after the last loaded one, or the previous value when nothing is loaded yet
    fun hasMoreData(pageType: SearchSavedPickUpDataPageType): Int {
        // The pageType parameter shadows the constructor property, so the caller's value decides
        // here. A receiver page after any keyword search reads searchReceiverDataResult; a holder
        // with no value or no data falls back to the cached nextPage without changing it.
        val pagination = (if (pageType.isReceiverPage) {
            if (searchKeyword != null) {
                searchReceiverDataResult.value?.data?.pagination
            } else {
                getListReceiverDataResult().value?.data?.pagination
            }
        } else if (searchKeyword != null) {
            searchPackageDataResult.value?.data?.pagination
        } else {
            listPackageDataResult.value?.data?.pagination
        }) ?: return nextPage

        // Example: a last loaded pagination.page of 3 stores and returns 4.
        nextPage = pagination.page + 1
        return nextPage
    }

    fun getReceiverDataSearchHistoryLiveData(): LiveData<List<ReceiverDataSearchHistory>> {
        return receiverDataSearchHistoryList
    }

    fun deleteAllReceiverDataSearchHistory() {
        addDisposable(
            deleteAllReceiverDataSearchHistoryUseCase.execute()
                .subscribeOnComplete {
                    receiverDataSearchHistoryList.setValue(emptyList())
                }
        )
    }

    fun updateQuantity(quantity: Int) {
        quantityLiveData.postValue(quantity)
    }

    fun updateShipmentCategory(shipmentCategory: ShipmentCategoryItem) {
        shipmentCategoryLiveData.postValue(shipmentCategory)
    }

    fun deleteReceiverDataSearchHistory(receiverDataSearchHistory: ReceiverDataSearchHistory) {
        addDisposable(
            deleteReceiverDataSearchHistoryUseCase.execute(mapOf(RECEIVER_DATA_SEARCH_HISTORY to receiverDataSearchHistory))
                .subscribeOnComplete { getReceiverDataSearchHistory() }
        )
    }

    fun saveReceiverDataSearchHistory(keyword: String) {
        addDisposable(
            saveReceiverDataSearchHistoryUseCase.execute(
                mapOf(RECEIVER_DATA_SEARCH_HISTORY to ReceiverDataSearchHistory(keyword, (Date().time / 1000).toInt()))
            )
                .subscribeOnComplete { getReceiverDataSearchHistory() }
        )
    }

    fun getSearchKeyword(): String? {
        return searchKeyword
    }

    /**
     * selectedDataId is shared with deleteReceiverData, so a call with no argument sends the last
     * id set by either delete method; if none was ever set, the map carries null.
     */
    fun deletePackageData(packageId: Long? = null) {
        if (packageId != null) {
            selectedDataId = packageId
        }

        val map = mapOf(PACKAGE_ID to selectedDataId)

        deleteDataResult.setValue(Resource(Status.LOADING))

        addDisposable(
            deletePackageDataUseCase.execute(map)
                .subscribe(
                    {
                        // After a successful delete the package list reloads from page 1; on
                        // failure only the ERROR state changes and the list is left as it was.
                        deleteDataResult.setValue(Resource(Status.SUCCESS))
                        getListPackageData()
                    },
                    {
                        deleteDataResult.setValue(Resource(Status.ERROR, it))
                    }
                )
        )
    }

    fun getPackageDataSearchHistory() {
        addDisposable(
            getPackageDataSearchHistoryUseCase.execute()
                .subscribeOnSuccess { list ->
                    packageDataSearchHistoryList.setValue(list)
                }
        )
    }

    /**
     * Returns false unless both the plain receiver list and limitData are loaded, even while
     * searching. With a keyword it compares the search result's own totals: totalItem 25, page 2,
     * perPage 10 gives 25 > 20, so true.
     */
    fun searchHasMoreData(): Boolean {
        val receiverDataItems = getListReceiverDataResult().value?.data ?: return false

        val receiverDataLimit = limitData.value ?: return false

        return if (searchKeyword != null) {
            val searchDataItems = searchReceiverDataResult
                .value
                ?.data ?: return false

            searchDataItems.pagination.totalItem > searchDataItems.pagination.page * searchDataItems.pagination.perPage
        } else {
            // Without a keyword, limitData.totalCount is compared with perPage times the last page
            // of the plain list: totalCount 30, perPage 10, page 3 gives 30 > 30, so false.
            receiverDataLimit.totalCount > receiverDataItems.pagination.perPage * receiverDataItems.pagination.page
        }
    }

    fun getLimitData(): LiveData<LimitData> {
        return limitData
    }

    fun getSelectedPackageData(): PackageData? {
        return currentPackageData
    }

    /**
     * Both parts of the pair are posted separately, so observers of the two holders receive them
     * as independent events.
     */
    fun updateInputSearchDestination(pair: Pair<String, PhoneNumber?>) {
        inputSearchText.postValue(pair.first)
        inputSearchPhoneNumber.postValue(pair.second)
    }

    fun savePackageData(packageData: PackageData? = null) {
        if (packageData != null) {
            currentPackageData = packageData
        }

        savePickUpDataResult.setValue(Resource(Status.LOADING))

        // On success savePickUpData passes page 1; the stored package is published as the
        // selection before the package list reloads.
        currentPackageData?.toSavePickUpDataRequest()?.let { request ->
            savePickUpData(mapOf(SAVE_PICK_UP_DATA_REQUEST to request)) { page ->
                selectedPackageData.setValue(getSelectedPackageData())
                getListPackageData(page)
            }
        }
    }

    /**
     * The given page type, not the property, is sent under SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE; the
     * returned limit is stored for searchHasMoreData.
     */
    fun checkLimitData(pageType: SearchSavedPickUpDataPageType) {
        addDisposable(
            checkLimitReceiverDataUseCase.execute(mapOf(SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE to pageType))
                .subscribeOnSuccess {
                    limitData.setValue(it)
                }
        )
    }

    fun deleteReceiverData(addressId: Long? = null) {
        if (addressId != null) {
            selectedDataId = addressId
        }

        deleteDataResult.setValue(Resource(Status.LOADING))

        addDisposable(
            deleteReceiverDataUseCase.execute(mapOf(ADDRESS_ID to selectedDataId))
                .subscribe(
                    {
                        deleteDataResult.setValue(Resource(Status.SUCCESS))
                        // A successful delete reloads the receiver list from page 1; a failure
                        // only publishes ERROR.
                        getListReceiverData()
                    },
                    {
                        deleteDataResult.setValue(Resource(Status.ERROR, it))
                    }
                )
        )
    }

    /**
     * The keyword is stored only when given, but isSearching follows this call's argument: a call
     * with page 2 and no keyword keeps searchKeyword, turns isSearching off so the request is sent
     * without delay, and sends SEARCH as null.
     */
    fun searchReceiverData(page: Int? = 1, keyword: String? = null) {
        searchReceiverDataResult.setValue(Resource(Status.LOADING))

        if (keyword != null) {
            searchKeyword = keyword
        }

        // This must run before withSearchDelay below, because that method reads isSearching when
        // it builds the request.
        isSearching = keyword != null

        addDisposable(
            withSearchDelay(getListReceiverDataUseCase.execute(mapOf(PAGE to page, SEARCH to keyword)))
                .subscribe(
                    {
                        searchReceiverDataResult.setValue(Resource(Status.SUCCESS, it))
                    },
                    {
                        searchReceiverDataResult.setValue(Resource(Status.ERROR, it))
                    }
                )
        )
    }

    /**
     * Follows searchReceiverData for packages with its own result holder, but shares searchKeyword
     * and isSearching, so a package search also changes what the receiver paging checks read.
     */
    fun searchPackageData(page: Int? = 1, keyword: String? = null) {
        searchPackageDataResult.setValue(Resource(Status.LOADING))

        if (keyword != null) {
            searchKeyword = keyword
        }

        isSearching = keyword != null

        addDisposable(
            withSearchDelay(getListPackageDataUseCase.execute(mapOf(PAGE to page, SEARCH to keyword)))
                .subscribe(
                    {
                        searchPackageDataResult.setValue(Resource(Status.SUCCESS, it))
                    },
                    {
                        searchPackageDataResult.setValue(Resource(Status.ERROR, it))
                    }
                )
        )
    }

    /**
     * A search request waits a short moment before it is sent; a plain page load goes at once.
     */
    private fun <T : Any> withSearchDelay(single: Single<T>): Single<T> =
        if (isSearching) single.delaySubscription(SEARCH_DELAY_MILLIS, TimeUnit.MILLISECONDS) else single

    fun getDestinationRoutes() {
        // Only non-COD routes are requested. Each tariffApiElement is passed through
        // capitalizeWords before the list is exposed.
        val routes = getDestinationRoutesUseCase.execute(mapOf(IS_COD to false))
            .flatMap { list ->
                Single.just(
                    list.map { route ->
                        route.copy(tariffApiElement = route.tariffApiElement.toTitleCase())
                    }
                )
            }

        // Routes are published only through the success path; no LOADING or ERROR state is set for
        // them here.
        addDisposable(
            routes.subscribeOnSuccess { list ->
                destinationRoutes.setValue(list)
            }
        )
    }

    fun getDestinations(): LiveData<List<Route>> {
        return destinationRoutes
    }

    fun getQuantityLiveData(): LiveData<Int> {
        return quantityLiveData
    }

    fun savePackageDataSearchHistory(keyword: String) {
        addDisposable(
            savePackageDataSearchHistoryUseCase.execute(
                mapOf(PACKAGE_DATA_SEARCH_HISTORY to PackageDataSearchHistory(keyword, (Date().time / 1000).toInt()))
            )
                .subscribeOnComplete { getPackageDataSearchHistory() }
        )
    }

    /**
     * As with the receiver history, the package history is refetched after the delete completes.
     */
    fun deletePackageDataSearchHistory(packageDataSearchHistory: PackageDataSearchHistory) {
        addDisposable(
            deletePackageDataSearchHistoryUseCase.execute(mapOf(PACKAGE_DATA_SEARCH_HISTORY to packageDataSearchHistory))
                .subscribeOnComplete { getPackageDataSearchHistory() }
        )
    }

    fun getPackageDataSearchHistoryLiveData(): LiveData<List<PackageDataSearchHistory>> {
        return packageDataSearchHistoryList
    }

    fun getListPackageDataResult(): LiveData<Resource<PackageDataList>> {
        return listPackageDataResult
    }

    fun getListReceiverDataResult(): LiveData<Resource<ReceiverDataList>> {
        return listReceiverDataResult
    }

    fun getSearchPackageDataResult(): LiveData<Resource<PackageDataList>> {
        return searchPackageDataResult
    }

    fun getSearchReceiverDataResult(): LiveData<Resource<ReceiverDataList>> {
        return searchReceiverDataResult
    }

    fun getShipmentCategoryItem(): LiveData<ShipmentCategoryItem> {
        return shipmentCategoryLiveData
    }

    fun onInputAllFieldsInput(): LiveData<Boolean> {
        return isAllFieldsInput
    }

    fun getSearchPhoneCode(): LiveData<Boolean> {
        return isSearchPhoneCode
    }

    fun getSavePickUpDataResult(): LiveData<Resource<Unit>> {
        return savePickUpDataResult
    }

    fun getDeleteDataResult(): LiveData<Resource<Unit>> {
        return deleteDataResult
    }

    fun getInputSearchText(): LiveData<String> {
        return inputSearchText
    }

    fun getInputSearchPhoneNumber(): LiveData<PhoneNumber> {
        return inputSearchPhoneNumber
    }

    fun hasActiveSearch(): Boolean {
        return isSearching
    }

    /**
     * Publishes LOADING, then SUCCESS with the page or ERROR with the throwable; the save and
     * delete paths rely on the default page 1 to reload from the start.
     */
    fun getListPackageData(page: Int? = 1) {
        listPackageDataResult.setValue(Resource(Status.LOADING))

        addDisposable(
            getListPackageDataUseCase.execute(mapOf(PAGE to page))
                .subscribe(
                    {
                        listPackageDataResult.setValue(Resource(Status.SUCCESS, it))
                    },
                    {
                        listPackageDataResult.setValue(Resource(Status.ERROR, it))
                    }
                )
        )
    }

    /**
     * Also runs when a receiver save or delete succeeds, so listReceiverDataResult passes through
     * LOADING again after each of those.
     */
    fun getListReceiverData(page: Int? = 1) {
        listReceiverDataResult.setValue(Resource(Status.LOADING))

        addDisposable(
            getListReceiverDataUseCase.execute(mapOf(PAGE to page))
                .subscribe(
                    {
                        listReceiverDataResult.setValue(Resource(Status.SUCCESS, it))
                    },
                    {
                        listReceiverDataResult.setValue(Resource(Status.ERROR, it))
                    }
                )
        )
    }

    /**
     * The callback runs only on success and always receives 1, the page to reload; on failure only
     * ERROR is published. Callers publish LOADING themselves before calling this.
     */
    fun savePickUpData(
        data: Map<String, SavePickUpDataRequest>,
        successCallBack: (Int) -> Unit
    ) {
        addDisposable(
            savePickUpDataUseCase.execute(data)
                .subscribe(
                    {
                        savePickUpDataResult.setValue(Resource(Status.SUCCESS))
                        successCallBack(1)
                    },
                    {
                        savePickUpDataResult.setValue(Resource(Status.ERROR, it))
                    }
                )
        )
    }

    /**
     * Loads page 1 of receivers, the receiver search history and the destination routes, each as
     * an independent request with no ordering between them.
     */
    fun initReceiverData() {
        getListReceiverData()

        getReceiverDataSearchHistory()

        getDestinationRoutes()
    }

    /**
     * Loads page 1 of packages and the package search history; routes are not fetched for this
     * page type.
     */
    fun initPackageData() {
        getListPackageData()

        getPackageDataSearchHistory()
    }

    /**
     * Keys of the parameter maps handed to the use cases, plus the 300 ms wait that
     * withSearchDelay applies before a keyword search is sent.
     */
    private companion object {
        private const val PAGE = "PAGE"
        private const val SEARCH = "SEARCH"
        private const val SEARCH_DELAY_MILLIS = 300L
        private const val PACKAGE_ID = "PACKAGE_ID"
        private const val ADDRESS_ID = "ADDRESS_ID"
        private const val IS_COD = "IS_COD"
        private const val PACKAGE_DATA_SEARCH_HISTORY = "PACKAGE_DATA_SEARCH_HISTORY"
        private const val RECEIVER_DATA_SEARCH_HISTORY = "RECEIVER_DATA_SEARCH_HISTORY"
        private const val SAVE_PICK_UP_DATA_REQUEST = "SAVE_PICK_UP_DATA_REQUEST"
        private const val SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE = "SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE"
    }
}
