/*
 * Loads the current rank board page by page through the use case, sending LIMIT 50 and the last
 * rank seen as CURSOR, and publishes each response as a StatusResult in LiveData. topSenders
 * collects the senders of every page in order. cursor and pageCount move on only after a load
 * succeeds, so a second loadNextPage started before the first one succeeds would send the same
 * cursor again.
 */
package app.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.shipment5.CurrentRankBoardUseCase
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.shipment.entity.CurrentRankCalreZa
import com.quavivik.services.consumer.domain.shipment.entity.TopSenderCalreZa
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel

class CurrentRankBoardViewModel(
    private val getCurrentRankCalreZaPaginationUseCase: CurrentRankBoardUseCase
) : BaseViewModel() {

    /**
     * setValue must run on the main thread, so the use case's observable has to deliver its
     * results there.
     */
    private val mutableRankBoardLiveData = MutableLiveData<StatusResult<CurrentRankCalreZa>>()
    val rankBoardLiveData: LiveData<StatusResult<CurrentRankCalreZa>> get() = mutableRankBoardLiveData

    /**
     * Rank of the last sender received. It is 0 before the first page and stays unchanged when a
     * page comes back empty.
     */
    var cursor: Long = 0
    val topSenders: MutableList<TopSenderCalreZa> = mutableListOf()
    var isEnd: Boolean = false
    var isRefreshing: Boolean = false

    /**
     * Counts successful loads while isEnd is false. Only this class can change it.
     */
    var pageCount: Int = 0
        private set

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadNextPage()
    }

    fun loadNextPage() {
        // Observers see LOADING first, and the result later replaces it with SUCCESS or ERROR.
        mutableRankBoardLiveData.setValue(StatusResult(Status.LOADING))
        // Typed as Any so LIMIT stays an Int; without it the literal is inferred as a Long like CURSOR.
        val params = mapOf<String, Any>(
            "LIMIT" to 50,
            "CURSOR" to cursor
        )

        getCurrentRankCalreZaPaginationUseCase.execute(params)
            .subscribe({ currentRankCalreZa ->
                // Pages after the first repeat the cursor entry as their first item
                if (topSenders.isEmpty()) {
                    // The first page, say ranks 1 to 50, is kept whole. The next page, fetched
                    // with cursor 50, starts at rank 50, so drop(1) keeps ranks 51 to 99.
                    topSenders.addAll(currentRankCalreZa.topSenderCalreZa)
                } else {
                    topSenders.addAll(
                        currentRankCalreZa.topSenderCalreZa.drop(1)
                    )
                }
                // The LiveData carries the raw page with its repeated first entry, while
                // topSenders holds the merged list without it.
                mutableRankBoardLiveData.setValue(
                    StatusResult(
                        Status.SUCCESS,
                        currentRankCalreZa
                    )
                )
                val lastRank =
                    currentRankCalreZa.topSenderCalreZa.lastOrNull()?.rank

                lastRank?.let {
                    this.cursor = lastRank
                }

                if (!isEnd) {
                    pageCount++
                }
            }, { e ->  mutableRankBoardLiveData.setValue(StatusResult(Status.ERROR, e)) })
    }

    companion object
}
