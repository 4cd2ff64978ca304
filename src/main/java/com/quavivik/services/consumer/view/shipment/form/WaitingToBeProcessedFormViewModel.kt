/*
 * Drives a paged, searchable list of consignee form items and the deletion of single items, and
 * exposes the results as LiveData. loadConsigneeForms first checks whether the user is logged in.
 * It then requests one page of 50 items sorted ascending, or builds an empty response for guests,
 * and appends each page to the shared items list. loadNextPage repeats the request with the stored
 * keyword while more pages exist. A generation counter discards callbacks from superseded
 * requests. The page cursor, the keyword and the items persist between calls, and onLoadFinished
 * clears items unless skipClear was set to false.
 */
package com.quavivik.services.consumer.view.shipment.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.config.GetMaximumShipmentOneShipmentUseCase
import app.domain.voucher.ConsigneeFormRequest
import app.home.preference.IsUserLoggedUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import shipment.usecase.PagedShipmentSearch
import shipment.usecase.RemoveConsignee

class WaitingToBeProcessedFormViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getConsigneeFormRequestUseCase: PagedShipmentSearch,
    private val deleteConsigneeFormResponseUseCase: RemoveConsignee,
    private val getMaximumShipmentOneShipmentUseCase: GetMaximumShipmentOneShipmentUseCase
) : ResourceViewModel(logoutUseCase) {

    /**
     * Taken from the last accepted response's pagination and checked by loadNextPage. A new query
     * resets it to false, so no next page loads before the first result arrives.
     */
    private var hasNextPage: Boolean = false
    /**
     * Incremented by every loadConsigneeForms call, and a callback whose captured value no longer
     * matches is ignored. Example: a query change starts generation 3 while generation 2 is in
     * flight, so the late results of generation 2 are not appended to the new list.
     */
    private var requestGeneration: Int = 0
    /**
     * The next page to request, starting at 1. It advances only after a non-empty page, so an
     * empty later page is requested again next time.
     */
    var page: Int = 1
        private set
    private var keyword: String = ""
    /**
     * Accumulates all loaded pages and is itself the SUCCESS value, so observers hold this same
     * list and see later clear and addAll calls on it.
     */
    var items: MutableList<ConsigneeFormItemRequest> = mutableListOf()
    private val consigneeForms =
        MutableLiveData<StatusResult<List<ConsigneeFormItemRequest>>>()
    private val deleteResult = SingleLiveEvent<StatusResult<ConsigneeFormItemRequest>>()

    /**
     * Holds 25 until the use case delivers a value.
     */
    private val maximumShipment = MutableLiveData(25)

    var skipClear = true

    val consigneeFormsLiveData: LiveData<StatusResult<List<ConsigneeFormItemRequest>>>
        get() = consigneeForms

    val deleteResultLiveData: LiveData<StatusResult<ConsigneeFormItemRequest>>
        get() = deleteResult

    val maximumShipmentLiveData: LiveData<Int>
        get() = maximumShipment

    /**
     * Starts the fetch of the maximum before the base class's initial load runs.
     */
    override fun onInitialLoad() {
        setRetryEnabled(false)
        requestMaximumShipmentOneShipment()
        super.onInitialLoad()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        // When skipClear was turned off, the list is kept once and the flag is reset
        if (skipClear) {
            items.clear()
        } else {
            skipClear = true
        }
    }

    /**
     * Emits LOADING, then either SUCCESS carrying the deleted item or ERROR with the throwable.
     * The items list is not changed here, so removing the row is left to observers.
     */
    fun deleteConsigneeForm(item: ConsigneeFormItemRequest) {
        deleteResult.setEvent(StatusResult(Status.LOADING))
        addDisposable(
            deleteConsigneeFormResponseUseCase
                .execute(
                    mapOf("CONSIGNEE_ID" to item.consigneeFormResponseId)
                )
                .subscribe(
                    {
                        deleteResult.setEvent(StatusResult(Status.SUCCESS, item))
                    },
                    {
                        deleteResult.setEvent(StatusResult(Status.ERROR, it))
                    }
                )
        )
    }

    fun loadNextPage() {
        if (hasNextPage) {
            loadConsigneeForms(
                keyword,
                false
            )
        }
    }

    fun loadConsigneeForms(
        keyword: String? = null,
        isQueryChange: Boolean = false
    ) {
        // A new query restarts from page 1 with an empty list and stores the keyword, turning null
        // into an empty string.
        if (isQueryChange) {
            page = 1
            hasNextPage = false
            this.keyword = keyword ?: ""
            items.clear()
        }
        consigneeForms.setValue(
            StatusResult(Status.LOADING)
        )
        // Captured before the asynchronous call, so the request uses the page as it was when the
        // call was made, even if page changes meanwhile.
        val currentPage = page
        val generation = ++requestGeneration

        addDisposable(
                this.isUserLoggedUseCase.execute()
                    .flatMap { logged ->
                        if (logged) {
                            getConsigneeFormRequestUseCase.execute(
                                mapOf(
                                    "PAGE" to currentPage,
                                    "PER_PAGE" to 50,
                                    "SORT_BY" to "ASC",
                                    "KEYWORD" to keyword
                                )
                            )
                        } else {
                            // Guests get an empty response, which on page 1 becomes the
                            // EmptyListException error below.
                            Single.just(
                                ConsigneeFormRequest(
                                    pagination = Pagination(0, 0, 0),
                                    data = emptyList()
                                )
                            )
                        }
                    }
                .asPageLoadEventSource()
                .subscribe(
                    {
                        if (generation != requestGeneration) return@subscribe
                        // An empty first page is reported as an error rather than as an empty
                        // success. An empty later page falls through to the else branch and leaves
                        // page unchanged.
                        if (it.data.isEmpty() && page == 1) {
                            consigneeForms.setValue(
                                StatusResult(
                                    Status.ERROR,
                                    EmptyListException()
                                )
                            )
                        } else {
                            hasNextPage = it.pagination.hasNextPage()
                            if (it.data.isNotEmpty()) {
                                page++
                            }
                            items.addAll(it.data)
                            consigneeForms.setValue(
                                StatusResult(
                                    Status.SUCCESS,
                                    items
                                )
                            )
                        }
                    },
                    {
                        if (generation != requestGeneration) return@subscribe
                        consigneeForms.setValue(
                            StatusResult(Status.ERROR, it)
                        )
                    }
                )
        )
    }

    fun requestMaximumShipmentOneShipment() {
        addDisposable(
            getMaximumShipmentOneShipmentUseCase.execute()
                .subscribeOnSuccess(maximumShipment::setValue)
        )
    }

    companion object
}
