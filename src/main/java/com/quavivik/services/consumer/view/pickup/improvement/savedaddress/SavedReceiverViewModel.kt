/*
 * Holds the state for a screen of saved receivers. It pages through the full receiver list and,
 * separately, through keyword search results. `searchKeyword` is the switch: when it is empty, the
 * plain list and its paging counters are active, and otherwise the search list is. Both kinds of
 * load report through the same page-status LiveData, while the rows themselves pile up in
 * `receiverItems` or `searchResultList`. Saving or deleting a receiver reloads the list from its
 * first page. The class also emits route-search results and one-shot name, phone and phone-code
 * events for the form.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType

import app.usecase.routes.RouteKeywordSearchQuery

import app.domain.voucher.DataLimit
import app.domain.voucher.ListReceiverData

import shipment.usecase.DeleteAddress
import shipment.usecase.SavedPickupDataUseCase
import shipment.usecase.SavePickUpData
import shipment.usecase.SearchShipmentsRequest

import app.format.RouteSearcher

import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

class SavedReceiverViewModel(
    private val getListReceiverDataUseCase: SearchShipmentsRequest,
    private val deleteReceiverDataUseCase: DeleteAddress,
    private val checkLimitReceiverDataUseCase: SavedPickupDataUseCase,
    private val savePickUpDataUseCase: SavePickUpData,
    private val getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery,
) : BaseViewModel() {
    /**
     * Remembered so that `saveReceiverData()` can be called again with no argument and reuse the
     * last receiver passed in.
     */
    var selectedReceiverData: ReceiverData? = null
    /**
     * Remembered so that `deleteReceiverData()` with no argument reuses the last id; it can still
     * be null, and is then sent as null.
     */
    var selectedAddressId: Long? = null

    private val destinationRoutesEvent = SingleLiveEvent<List<Route>>()
    private val receiverPageStatus = MutableLiveData<StatusResult<ListReceiverData>>()
    private val deleteStatus = MutableLiveData<StatusResult<Unit>>()
    private val saveStatus = MutableLiveData<StatusResult<Unit>>()
    private val dataLimitLiveData = MutableLiveData<DataLimit>()
    private val selectedReceiverLiveData = MutableLiveData<ReceiverData>()
    private val nameEventLiveData = SingleLiveEvent<String>()
    private val phoneEventLiveData = SingleLiveEvent<PhoneNumber>()
    private val phoneCodeEventLiveData = SingleLiveEvent<PhoneCode>()

    /**
     * Paging state for the unfiltered list; page numbers start at 1, and `hasMoreReceivers` comes
     * from the last response's pagination.
     */
    private val receiverItems = arrayListOf<ReceiverData>()
    private var receiverPageNumber = 1
    private var hasMoreReceivers = true

    /**
     * Paging state for keyword search; an empty `searchKeyword` means no search is active.
     */
    private var searchResultList = mutableListOf<ReceiverData>()
    private var searchPageNumber = 1
    private var hasMoreSearch = true
    private var searchKeyword = ""

    /**
     * Fetches the first unfiltered page and the receiver data limit, independently of each other.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadReceiverPage()
        checkReceiverDataLimit()
    }

    fun loadMoreReceivers() {
        // Continues whichever list is active; with the same keyword, `searchReceivers` moves on to
        // the next search page.
        if (searchKeyword.isEmpty()) loadReceiverPage() else searchReceivers(searchKeyword)
    }

    fun searchDestinationRoutes(keyword: String) {
        // Keywords shorter than three characters send no request, e.g. "ab" returns here and "abc"
        // goes through.
        if (keyword.length < 3) return
        val params = mapOf(
            "KEYWORD" to keyword
        )
        addDisposable(
            getDestinationSearchRoutesUseCase.execute(params).applySchedulers()
                .flatMap { routes ->
                    val searchRoutes = RouteSearcher.searchRoutes(keyword, routes)
                    Single.just(searchRoutes)
                }.subscribeOnSuccess {
                    destinationRoutesEvent.setValue(it)
                }
        )
    }

    /**
     * Only resets state; observers get no notice and nothing is reloaded, but
     * `currentReceiverList` and `isLoadMoreAvailable` now read the unfiltered list.
     */
    fun clearSearch() {
        searchKeyword = ""
        searchPageNumber = 1
        hasMoreSearch = true
        searchResultList.clear()
    }

    /**
     * If both the argument and `selectedReceiverData` are null, or the request conversion gives
     * null, nothing happens and no LOADING status is set.
     */
    fun saveReceiverData(data: ReceiverData? = null) {
        if (data != null) selectedReceiverData = data
        selectedReceiverData?.let { item ->
            item.toSavePickUpDataRequest()?.let { request ->
                saveStatus.setValue(StatusResult(Status.LOADING))
                savePickUpData(
                    mapOf("SAVE_PICK_UP_DATA_REQUEST" to request)
                ) {
                    // On success the unfiltered list is rebuilt from page 1, even while a search
                    // is active.
                    loadReceiverPage(resetPage = true)
                }
            }
        }
    }

    /**
     * On success it sets SUCCESS and then calls the callback with 1; on error it sets ERROR and
     * never calls the callback.
     */
    fun savePickUpData(data: Map<String, SavePickUpDataRequest>, successCallBack: (Int) -> Unit) {
        addDisposable(
            savePickUpDataUseCase.execute(data)
                .subscribe({
                    saveStatus.setValue(StatusResult(Status.SUCCESS))
                    successCallBack(1)
                }, {
                    saveStatus.setValue(StatusResult(Status.ERROR, it))
                })
        )
    }

    /**
     * Three cases: a new keyword starts again at page 1; the same keyword with more pages asks for
     * the next page; the same keyword with no pages left returns with no request. For example,
     * "ana" loads page 1, then page 2, and if page 2 reports no next page a third call does
     * nothing.
     */
    fun searchReceivers(keyword: String) {
        if (keyword != searchKeyword) {
            searchKeyword = keyword
            searchPageNumber = 1
            hasMoreSearch = true
            searchResultList.clear()
        } else if (hasMoreSearch) {
            searchPageNumber++
        } else return

        // This status is shared with `loadReceiverPage`, and its SUCCESS value holds only the
        // latest page, so observers should read the whole list from `currentReceiverList`.
        receiverPageStatus.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getListReceiverDataUseCase.execute(
                mapOf(
                    "PAGE" to searchPageNumber,
                    "SEARCH" to searchKeyword
                )
            ).subscribe({ page ->
                searchResultList.addAll(page.listData)
                hasMoreSearch = page.pagination.hasNextPage()
                receiverPageStatus.setValue(StatusResult(Status.SUCCESS, page))
            }, {
                receiverPageStatus.setValue(StatusResult(Status.ERROR, it))
            })
        )
    }

    fun setPhoneCode(phoneCode: PhoneCode) {
        // Uses postValue, so the call can come from any thread and the value is delivered
        // asynchronously.
        phoneCodeEventLiveData.postValue(phoneCode)
    }

    /**
     * Name and phone go out as two separate events, the name posted first.
     */
    fun setContactPair(pair: Pair<String, PhoneNumber>) {
        nameEventLiveData.postValue(pair.first)
        phoneEventLiveData.postValue(pair.second)
    }

    /**
     * Asks for the limit that applies to the receiver page type; only success is observed.
     */
    fun checkReceiverDataLimit() {
        val params = mapOf(
            "SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE" to
                SearchSavedPickUpDataPageType.SEARCH_RECEIVER
        )
        addDisposable(
            checkLimitReceiverDataUseCase.execute(params).subscribeOnSuccess {
                dataLimitLiveData.setValue(it)
            }
        )
    }

    fun deleteReceiverData(addressId: Long? = null) {
        if (addressId != null) selectedAddressId = addressId
        deleteStatus.setValue(StatusResult(Status.LOADING))

        addDisposable(
            deleteReceiverDataUseCase.execute(
                mapOf("ADDRESS_ID" to selectedAddressId)
            ).subscribe({
                deleteStatus.setValue(StatusResult(Status.SUCCESS))
                if (searchKeyword.isEmpty()) {
                    loadReceiverPage(resetPage = true)
                } else {
                    // searchReceivers increments the page back to the first one
                    searchPageNumber = 0
                    hasMoreSearch = true
                    // With the list cleared, the page reset to 0 and `hasMoreSearch` true, the
                    // next call takes the same-keyword branch and fetches page 1 again.
                    searchResultList.clear()
                    searchReceivers(searchKeyword)
                }
            }, {
                deleteStatus.setValue(StatusResult(Status.ERROR, it))
            })
        )
    }

    /**
     * The page number goes up only when items are already loaded. After a reset the list is empty,
     * so page 1 is fetched; once rows have arrived, the next call asks for page 2.
     */
    fun loadReceiverPage(resetPage: Boolean = false) {
        if (resetPage) {
            receiverItems.clear()
            receiverPageNumber = 1
            hasMoreReceivers = true
        }
        // Stops once the last response reported no next page, unless `resetPage` just set the flag
        // back to true.
        if (!hasMoreReceivers) return

        if (receiverItems.isNotEmpty()) receiverPageNumber++

        receiverPageStatus.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getListReceiverDataUseCase.execute(
                mapOf(
                    "PAGE" to receiverPageNumber
                )
            ).subscribe({ page ->
                receiverItems.addAll(page.listData)
                hasMoreReceivers = page.pagination.hasNextPage()
                receiverPageStatus.setValue(StatusResult(Status.SUCCESS, page))
            }, {
                receiverPageStatus.setValue(StatusResult(Status.ERROR, it))
            })
        )
    }

    val deleteResult: LiveData<StatusResult<Unit>>
        get() = deleteStatus
    val destinationRoutes: LiveData<List<Route>>
        get() = destinationRoutesEvent
    val searchKeywordValue: String
        get() = searchKeyword
    val dataLimit: LiveData<DataLimit>
        get() = dataLimitLiveData
    /**
     * The same backing list seen as read-only, so it shows later appends and clears.
     */
    val receiverDataList: List<ReceiverData>
        get() = receiverItems
    val receiverPageResult: LiveData<StatusResult<ListReceiverData>>
        get() = receiverPageStatus
    val phoneCodeEvent: LiveData<PhoneCode>
        get() = phoneCodeEventLiveData
    /**
     * Gives the search results while a keyword is set, and the unfiltered list otherwise.
     */
    val currentReceiverList: List<ReceiverData>
        get() = if (searchKeyword.isEmpty()) receiverItems else searchResultList
    /**
     * Follows the same keyword switch as `currentReceiverList`.
     */
    val isLoadMoreAvailable: Boolean
        get() = if (searchKeyword.isEmpty()) hasMoreReceivers else hasMoreSearch
    val searchResults: List<ReceiverData>
        get() = searchResultList
    val saveResult: LiveData<StatusResult<Unit>>
        get() = saveStatus
    val nameEvent: LiveData<String>
        get() = nameEventLiveData
    val phoneEvent: LiveData<PhoneNumber>
        get() = phoneEventLiveData
}
