/*
 * Keeps a loaded list of sender data, a name-filtered copy of it, a flag saying whether a data
 * limit is exceeded, and a status for deletions; only the filtered list, the flag and the delete
 * status are exposed as read-only LiveData. When the base class reports loading finished, loadData
 * fetches the list and checks the limit, and every subscription is handed to addDisposable. A
 * successful load resets the filter to the whole list, and filterSenderData always filters the
 * last loaded list, never the previously filtered one.
 */
package app.pickup6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.domain.voucher.DataLimit
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import shipment.usecase.GetSenderDataUseCase
import shipment.usecase.SelectSenderAddress
import shipment.usecase.ShipmentSummaryRequest

class SenderDataViewModel(
    val getSenderDataListUseCase: GetSenderDataUseCase,
    val checkSenderDataLimitUseCase: ShipmentSummaryRequest,
    val deleteSenderDataUseCase: SelectSenderAddress
) : BaseViewModel() {
    private val limitReached: MutableLiveData<Boolean> = MutableLiveData()
    private val senderDataList = MutableLiveData<List<SenderData>>()
    private val filteredSenderDataList = MutableLiveData<List<SenderData>>()
    private val deleteStatus = SingleLiveEvent<StatusResult<Unit>>()

    val filteredSenderData: LiveData<List<SenderData>> get() = filteredSenderDataList

    val deleteSenderDataStatus: LiveData<StatusResult<Unit>> get() = deleteStatus

    val senderDataLimitReached: LiveData<Boolean> get() = limitReached

    override fun onLoadFinished() {
        super.onLoadFinished()
        loadData()
    }

    fun checkSenderDataLimit() {
        val disposable = checkSenderDataLimitUseCase.execute().subscribe(
            ::onLimitChecked,
            ::onLimitCheckFailed
        )

        addDisposable(disposable)
    }

    private fun onLimitChecked(dataLimit: DataLimit) {
        limitReached.value = dataLimit.isExceedLimit
    }

    private fun onLimitCheckFailed(e: Throwable) {
        // A failed check is treated as limit not reached, so observers get false instead of no
        // value.
        limitReached.value = false
    }

    fun deleteSenderData(senderAddressId: Long) {
        // LOADING is set before subscribing so observers see it ahead of SUCCESS or ERROR.
        deleteStatus.value = StatusResult(Status.LOADING)
        // The id travels in a one-entry map keyed SENDER_ADDRESS_ID.
        val disposable = deleteSenderDataUseCase.execute(
            mapOf(
                "SENDER_ADDRESS_ID" to senderAddressId
            )
        ).subscribe(
            ::onDeleteSucceeded,
            ::onDeleteFailed
        )

        addDisposable(disposable)
    }

    private fun onDeleteSucceeded() {
        deleteStatus.value = StatusResult(Status.SUCCESS)
    }

    private fun onDeleteFailed(e: Throwable) {
        deleteStatus.value = StatusResult(Status.ERROR, e)
    }

    fun loadData() {
        loadSenderDataList()
        checkSenderDataLimit()
    }

    fun loadSenderDataList() {
        val disposable = getSenderDataListUseCase.execute().subscribe(
            ::onSenderDataLoaded,
            ::onSenderDataLoadFailed
        )

        addDisposable(disposable)
    }

    private fun onSenderDataLoaded(list: List<SenderData>) {
        senderDataList.value = list
        // An empty keyword copies the full list, so a keyword typed before a reload is no longer
        // applied.
        filterSenderData("")
    }

    private fun onSenderDataLoadFailed(e: Throwable) {
        // Both lists are cleared so later filtering finds nothing and observers get an empty list,
        // not stale data.
        senderDataList.value = emptyList()
        filteredSenderDataList.value = emptyList()
    }

    fun filterSenderData(keyword: String) {
        // Before any load succeeds the source is empty, so every filter result is empty.
        val currentList = senderDataList.value ?: arrayListOf()
        if (keyword.isEmpty()) {
            filteredSenderDataList.value = currentList
        } else {
            // Case-insensitive substring match on name only; keyword "an" keeps "Anna" and "Dan"
            // but drops "Bob".
            filteredSenderDataList.value = currentList.filter {
                it.name.contains(
                    keyword,
                    ignoreCase = true
                )
            }
        }
    }
}
