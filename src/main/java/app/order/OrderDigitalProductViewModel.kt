/*
 * Loads a paged list of digital-product orders for one status string and publishes the growing
 * list through pagingResult as LOADING, SUCCESS or ERROR. Each loadNextPage call builds a request
 * map. On success it either replaces the list, for the first page, or appends to the list kept
 * from the last success, and it moves page forward only when the response is not empty.
 * onLoadFinished resets to the first page and reloads, and isLastPage tells the caller when an
 * empty page has been seen.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.StatusResult
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import shop.usecase.OrderDigitalProductPagingUseCase

class OrderDigitalProductViewModel(
    private val getOrderDigitalProductUseCase: OrderDigitalProductPagingUseCase,
    private val orderDetailStatus: String
) : BaseViewModel() {

    private val pagingResult = MutableLiveData<StatusResult<List<OrderDigitalProductPaging>>>()
    private var page = FIRST_PAGE
    private var isLastPage = false
    private var loadedData: List<OrderDigitalProductPaging>? = null

    init {
        setRetryEnabled(false)
    }

    /**
     * Paging state is reset before reloading, so the first page replaces the shown list instead of
     * being appended to it.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()
        page = FIRST_PAGE
        isLastPage = false
        loadNextPage()
    }

    fun getPagingResult(): LiveData<StatusResult<List<OrderDigitalProductPaging>>> = pagingResult

    fun isLastPage() = isLastPage

    fun loadNextPage() {
        // Taken from the last successful load, so earlier pages are still there to append to.
        val oldData = loadedData

        val param = mutableMapOf<String, Any>()
        param[PAGE] = page
        param[PER_PAGE] = LOAD_LIMIT
        // For the completed status, the request's status value is the completed value, a comma,
        // then the failed value, so failed orders appear in the same list. Other statuses are sent
        // unchanged.
        param[ORDER_DETAIL_STATUS] = if (orderDetailStatus.equals(OrderDetailStatus.COMPLETED.value)) {
            orderDetailStatus + "," + OrderDetailStatus.FAILED.value
        } else {
            orderDetailStatus
        }

        // Only the completed list is sorted, by o.created_at descending, so the newest orders come
        // first.
        if (orderDetailStatus.equals(OrderDetailStatus.COMPLETED.value)) {
            param[SORT] = DESC
            param[SORT_BY] = O_CREATED_AT
        }

        pagingResult.value = StatusResult(Status.LOADING)

        val disposable = getOrderDigitalProductUseCase.execute(param)
            .flatMap { page ->
                val newData = if (this.page == FIRST_PAGE) page else (oldData ?: emptyList()) + page
                if (page.isNotEmpty()) this.page++
                isLastPage = page.isEmpty()
                Single.just(newData)
            }
            .subscribe(
                this::onLoadSuccess,
                this::onLoadError
            )
        addDisposable(disposable)
    }

    /**
     * loadedData changes only on success, so after an error the next load appends to the last
     * successful list.
     */
    private fun onLoadSuccess(data: List<OrderDigitalProductPaging>) {
        loadedData = data
        pagingResult.value = StatusResult(Status.SUCCESS, data)
    }

    private fun onLoadError(throwable: Throwable) {
        pagingResult.value = StatusResult(Status.ERROR, throwable)
    }

    companion object {
        private const val PAGE = "PAGE"
        private const val PER_PAGE = "PER_PAGE"
        private const val FIRST_PAGE = 1
        private const val LOAD_LIMIT = 20

        private const val ORDER_DETAIL_STATUS = "ORDER_DETAIL_STATUS"

        private const val SORT = "SORT"
        private const val SORT_BY = "SORT_BY"

        private const val DESC = "desc"
        private const val O_CREATED_AT = "o.created_at"
    }
}
