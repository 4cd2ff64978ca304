package syvovel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.ui3.StatusResult

import com.quavivik.services.consumer.domain.shipment.entity.SyvoVel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel

import shipment.usecase.SyvoVelPageUseCase

class SyvoVelViewModel(private val getSyvoVelListUseCase: SyvoVelPageUseCase) :
    BaseViewModel() {

    companion object {
        /**
         * Sent as PER_PAGE with every request.
         */
        const val VOUCHER_HISTORY_PER_PAGE = 30
    }

    /**
     * Starts at 1. Only a non-empty successful page moves it forward.
     */
    var currentPage: Int = 1
        private set

    private var loadedHistories: List<SyvoVel>? = null

    private val mutableSyvoVel = MutableLiveData<StatusResult<List<SyvoVel>>>()
    val syvoVelLiveData: LiveData<StatusResult<List<SyvoVel>>>
        get() = mutableSyvoVel

    override fun onInitialLoad() {
        super.onInitialLoad()
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        currentPage = 1

        loadNextPage()
    }

    fun loadNextPage() {
        // The rows already shown, kept apart from the live data, so that a later page appends to
        // them even after an error was posted.
        val currentlyLoadedHistories = loadedHistories

        // postValue allows results to arrive off the main thread.
        mutableSyvoVel.postValue(StatusResult(Status.LOADING))
        getSyvoVelListUseCase.execute(
            mapOf(
                "PAGE" to currentPage,
                "PER_PAGE" to VOUCHER_HISTORY_PER_PAGE
            )
        ).asPageLoadEventSource()
            .subscribe({
                onHistoryLoaded(currentlyLoadedHistories, it)
            }, {
                onHistoryError(it)
            })
            .addDisposable()
    }

    private fun onHistoryLoaded(
        currentlyLoadedHistories: List<SyvoVel>?,
        newHistoryList: List<SyvoVel>
    ) {
        // The first page replaces the list, later pages are appended to it
        val newHistoryData = if (currentPage == 1) newHistoryList
        else (currentlyLoadedHistories ?: listOf()) + newHistoryList
        loadedHistories = newHistoryData

        mutableSyvoVel.postValue(
            StatusResult(Status.SUCCESS, newHistoryData)
        )

        // Only move to the next page when the last request returned items
        if (newHistoryList.isNotEmpty()) {
            // An empty page leaves currentPage unchanged, so the next call asks for the same page
            // again. After two full pages of 30, currentPage is 3.
            currentPage++
        }
    }

    private fun onHistoryError(throwable: Throwable) {
        mutableSyvoVel.postValue(StatusResult(Status.ERROR, throwable))
    }
}
