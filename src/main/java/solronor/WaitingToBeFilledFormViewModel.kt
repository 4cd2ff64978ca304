/*
 * Loads consignee forms one page at a time and deletes them, publishing list states through a
 * LiveData and delete outcomes as one-shot events. loadPage first checks login, then either asks
 * for 50 forms per page sorted ascending or yields an empty page for guests. onPageLoaded or
 * onPageError then clear the loading flag and post the result. A query change resets paging, while
 * loadNextPage continues with the stored keyword only when more pages exist and none is loading.
 */
package solronor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.domain.voucher.ConsigneeForm
import app.home.preference.IsUserLoggedUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import io.reactivex.Single
import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import shipment.usecase.ConsigneeShipmentsUseCase
import shipment.usecase.PagedPackageSearch

class WaitingToBeFilledFormViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getConsigneeFormUseCase: PagedPackageSearch,
    private val deleteConsigneeFormUseCase: ConsigneeShipmentsUseCase
) : ResourceViewModel(logoutUseCase) {
    /**
     * Set from the pagination of each loaded page, except an empty first page; loadNextPage does
     * nothing while it is false.
     */
    private var hasNextPage = false
    /**
     * Volatile, so a write made by a result callback is seen by the next loadNextPage call, even
     * on another thread.
     */
    @Volatile
    private var isPageLoading = false
    // Only the latest request's result is applied; one for an older query or page is dropped.
    private var requestGeneration = 0
    /**
     * Page number the next request asks for; starts at 1 and moves forward only when a page comes
     * back with data.
     */
    var currentPage = 1
        private set
    private var keyword: String = ""

    private val listResult = MutableLiveData<StatusResult<List<ConsigneeFormItem>>>()
    private val itemResult = SingleLiveEvent<StatusResult<ConsigneeFormItem>>()
    var autoLoad = true

    override fun onInitialLoad() {
        setRetryEnabled(false)
        super.onInitialLoad()
    }

    fun deleteConsigneeForm(consigneeFormItem: ConsigneeFormItem) {
        // The LOADING event is sent before the request starts; on success the event carries the
        // deleted item itself, not a fresh list.
        itemResult.setEvent(StatusResult(Status.LOADING))
        val disposable =
            deleteConsigneeFormUseCase.execute(mapOf("CONSIGNEE_ID" to consigneeFormItem.consigneeFormId))
                .subscribe(
                    { onDeleteSuccess(consigneeFormItem) },
                    { e -> onDeleteError(e) }
                )
        addDisposable(disposable)
    }

    private fun onDeleteSuccess(item: ConsigneeFormItem) {
        itemResult.setEvent(StatusResult(Status.SUCCESS, item))
    }

    private fun onDeleteError(throwable: Throwable) {
        itemResult.setEvent(StatusResult(Status.ERROR, throwable))
    }

    fun getListResult(): LiveData<StatusResult<List<ConsigneeFormItem>>> = listResult

    fun getItemResult(): LiveData<StatusResult<ConsigneeFormItem>> = itemResult

    fun loadNextPage() {
        if (hasNextPage && !isPageLoading) {
            loadPage(keyword, false)
        }
    }

    /**
     * With isQueryChange false, currentPage and the stored keyword stay as they are, and the
     * request uses the page reached so far.
     */
    fun loadPage(keyword: String? = null, isQueryChange: Boolean = false) {
        if (isQueryChange) {
            currentPage = 1
            hasNextPage = false
            this.keyword = keyword ?: ""
        }
        // The page is captured here, so a later change to currentPage does not alter a request
        // already built.
        val page = currentPage
        val generation = ++requestGeneration
        isPageLoading = true
        // Set at once, so a reload asked for while this one runs sees it loading.
        listResult.value = StatusResult(Status.LOADING)

        // The login check runs first and, through requestPage, decides whether a real request is
        // made.
        val single = isUserLoggedUseCase.execute().flatMap { isLogged ->
            requestPage(page, keyword, isLogged)
        }

        val disposable = single
            .asPageLoadEventSource()
            .subscribe(
                { consigneeForm -> if (generation == requestGeneration) onPageLoaded(consigneeForm) },
                { throwable -> if (generation == requestGeneration) onPageError(throwable) }
            )
        addDisposable(disposable)
    }

    // Guests get an empty page instead of a request
    private fun requestPage(page: Int, keyword: String?, isLogged: Boolean): Single<ConsigneeForm> {
        return if (isLogged) {
            getConsigneeFormUseCase.execute(
                mapOf(
                    "PAGE" to page,
                    "PER_PAGE" to 50,
                    "SORT_BY" to "ASC",
                    "KEYWORD" to keyword
                )
            )
        } else {
            Single.just(
                ConsigneeForm(
                    pagination = Pagination(0, 0, 0),
                    data = listOf()
                )
            )
        }
    }

    private fun onPageLoaded(consigneeForm: ConsigneeForm) {
        isPageLoading = false

        // An empty first page, the guest page included, is posted as an ERROR carrying
        // EmptyListException, not as an empty success.
        if (consigneeForm.data.isEmpty() && currentPage == 1) {
            listResult.postValue(StatusResult(Status.ERROR, EmptyListException()))
        } else {
            // Example: page 1 returns 50 items, so currentPage becomes 2 and hasNextPage follows
            // the pagination; if a later page returns no items, currentPage stays where it is and
            // an empty SUCCESS list is posted.
            hasNextPage = consigneeForm.pagination.hasNextPage()
            if (consigneeForm.data.isNotEmpty()) {
                currentPage++
            }
            listResult.postValue(StatusResult(Status.SUCCESS, consigneeForm.data))
        }
    }

    private fun onPageError(throwable: Throwable) {
        // currentPage is left unchanged, so loading again asks for the same page.
        isPageLoading = false
        listResult.postValue(StatusResult(Status.ERROR, throwable))
    }

}
