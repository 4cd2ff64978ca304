/*
 * Holds the transaction dashboard state for a channel and date range: stats, a balance point and a
 * paged top-recipient ranking. Each is posted to its own LiveData as LOADING and then SUCCESS or
 * ERROR. Every fetch sets the filter on its use case, subscribes to execute() and hands the
 * subscription to addDisposable. The ranking keeps paging state across calls. refreshTopRecipients
 * starts again at page 1, loadMoreTopRecipients asks for another page only while the last response
 * reported one, and each success either replaces or extends the kept rows.
 */
package app.dashboard.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.domain.voucher.TopRecipientRank
import app.domain.voucher.TopRecipientRank.TopRecipientRankData
import app.domain.voucher.TransactionDashboardBalancePoint
import app.domain.voucher.TransactionDashboardStats
import app.ui3.StatusResult
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import shipment.usecase.ChannelDateRangeReportUseCase
import shipment.usecase.ChannelDateRangeUseCase
import shipment.usecase.GetPagedShipmentsByDate

class DashboardTransactionViewModel(
    getTransactionDashboardStatsUseCase: ChannelDateRangeReportUseCase,
    getTransactionDashboardBalancePointUseCase: ChannelDateRangeUseCase,
    getTopRecipientRankUseCase: GetPagedShipmentsByDate
) : BaseViewModel() {
    private val statsUseCase: ChannelDateRangeReportUseCase = getTransactionDashboardStatsUseCase
    private val balancePointUseCase: ChannelDateRangeUseCase = getTransactionDashboardBalancePointUseCase
    private val topRecipientRankUseCase: GetPagedShipmentsByDate = getTopRecipientRankUseCase

    private val statsLiveData = MutableLiveData<StatusResult<TransactionDashboardStats>>()
    private val balancePointLiveData = MutableLiveData<StatusResult<TransactionDashboardBalancePoint>>()
    private val topRecipientRankLiveData = MutableLiveData<StatusResult<List<TopRecipientRankData>>>()
    /**
     * Page to request next; it starts at 1 and advances only after a response that contains rows.
     */
    private var currentPage = 1
    /**
     * Whether the last successful response reported a following page; it gates
     * loadMoreTopRecipients.
     */
    private var hasMore = false
    private var loadedData: List<TopRecipientRankData>? = null

    init {
        setRetryEnabled(false)
    }

    companion object {
        private const val DEFAULT_TOP_RECIPIENTS_PAGE_SIZE = 15
    }

    fun getCurrentPage(): Int = currentPage

    fun getTopRecipientRanks(): LiveData<StatusResult<List<TopRecipientRankData>>> = topRecipientRankLiveData

    fun refreshTopRecipients(channel: String, startDate: String, endDate: String) {
        // Resetting to page 1 makes the next success replace the kept rows instead of appending to
        // them.
        currentPage = 1
        hasMore = false
        fetchTopRecipients(channel, startDate, endDate)
    }

    fun fetchTopRecipients(channel: String, startDate: String, endDate: String) {
        // The rows of the last successful page are kept apart from the posted state, so a later
        // page is appended to them even after a LOADING or ERROR state.
        val currentData = loadedData
        // setValue must run on the main thread, so the use case's results are expected to arrive
        // there as well.
        topRecipientRankLiveData.setValue(StatusResult(Status.LOADING))

        // The page number is read here, when the request is built, so the filter carries the page
        // as it stands at this call.
        topRecipientRankUseCase.setFilter(channel, startDate, endDate, currentPage, DEFAULT_TOP_RECIPIENTS_PAGE_SIZE)
        val disposable = topRecipientRankUseCase.execute()
            .subscribe(
                { result -> onTopRecipientsSuccess(currentData, result) },
                { error -> onTopRecipientsError(error) }
            )
        addDisposable(disposable)
    }

    private fun onTopRecipientsSuccess(currentData: List<TopRecipientRankData>?, result: TopRecipientRank) {
        val updatedData = when {
            // Page 1 replaces the kept rows and later pages append to them: for example, 15 kept
            // rows plus a page of 5 give 20.
            currentPage == 1 -> result.data
            else -> (currentData.orEmpty() + result.data)
        }

        // Only an empty first page is posted as an error; an empty later page reposts the kept
        // rows as SUCCESS.
        if (updatedData.isEmpty() && currentPage == 1) {
            topRecipientRankLiveData.setValue(
                StatusResult(
                    Status.ERROR,
                    EmptyListException()
                )
            )
        } else {
            hasMore = result.pagination.hasNextPage()
            // An empty page leaves the counter unchanged, so the next call asks for the same page
            // again.
            if (result.data.isNotEmpty()) currentPage++
            loadedData = updatedData
            topRecipientRankLiveData.setValue(StatusResult(Status.SUCCESS, updatedData))
        }
    }

    private fun onTopRecipientsError(throwable: Throwable) {
        topRecipientRankLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }

    fun loadMoreTopRecipients(channel: String, startDate: String, endDate: String) {
        // Calls made while hasMore is false are dropped, including any made before the first page
        // has loaded.
        if (hasMore) {
            fetchTopRecipients(channel, startDate, endDate)
        }
    }

    fun getStats(): LiveData<StatusResult<TransactionDashboardStats>> = statsLiveData

    fun getBalancePoint(): LiveData<StatusResult<TransactionDashboardBalancePoint>> =
        balancePointLiveData

    fun fetchStats(channel: String, startDate: String, endDate: String) {
        statsLiveData.setValue(StatusResult(Status.LOADING))

        statsUseCase.setChannelDateRange(channel, startDate, endDate)
        val disposable = statsUseCase.execute()
            .subscribe(
                { stats -> onStatsSuccess(stats) },
                { throwable -> onStatsError(throwable) }
            )
        addDisposable(disposable)
    }

    private fun onStatsSuccess(stats: TransactionDashboardStats) {
        statsLiveData.setValue(StatusResult(Status.SUCCESS, stats))
    }

    private fun onStatsError(throwable: Throwable) {
        statsLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }

    fun fetchBalancePoint(channel: String, startDate: String, endDate: String) {
        balancePointLiveData.setValue(StatusResult(Status.LOADING))

        balancePointUseCase.setChannelDateRange(channel, startDate, endDate)
        val disposable = balancePointUseCase.execute()
            .subscribe(
                { data -> onBalancePointSuccess(data) },
                { throwable -> onBalancePointError(throwable) }
            )
        addDisposable(disposable)
    }

    private fun onBalancePointSuccess(data: TransactionDashboardBalancePoint) {
        balancePointLiveData.setValue(StatusResult(Status.SUCCESS, data))
    }

    private fun onBalancePointError(throwable: Throwable) {
        balancePointLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }
}
