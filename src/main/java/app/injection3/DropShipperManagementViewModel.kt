/*
 * Holds the drop shipper screen state and runs the list, save and delete use cases, reporting each
 * through its own observable holder. When loading finishes the history is fetched, and a
 * successful save or delete fetches it again, so dropShipperData follows the server list after a
 * change. Save and delete states go LOADING then SUCCESS or ERROR, while the list shows LOADING
 * only on its first fetch. searchDropShipper filters the last loaded list in memory, and all three
 * use case subscriptions are registered through addDisposable.
 */
package app.injection3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import shipment.usecase.CreateDropShipper
import shipment.usecase.DropShipperListUseCase
import shipment.usecase.DropShipperUseCase

class DropShipperManagementViewModel(
    private val getDropShipperHistoryUseCase: DropShipperListUseCase,
    private val saveDropShipUseCase: CreateDropShipper,
    private val deleteDropShipperUseCase: DropShipperUseCase,
) : BaseViewModel() {

    // Properties
    private val dropShipperData = MutableLiveData<StatusResult<DropShipperData>>()
    private val dropShipperList = SingleLiveEvent<List<DropShipper>>()
    private val saveState = SingleLiveEvent<StatusResult<Unit>>()
    private val hintVisible = SingleLiveEvent<Boolean>()
    private val deleteState = SingleLiveEvent<StatusResult<Unit>>()

    private val pageSize = 100
    /**
     * Becomes false when the response reports isExceedLimit. Only one request of up to pageSize
     * entries is sent, with no page index.
     */
    var hasNextPage = true
        private set
    /**
     * Makes loadHistory emit LOADING only once, so reloads after a save or delete leave the
     * previous value in place until the new result arrives.
     */
    private var firstLoad = true

    override fun onLoadFinished() {
        super.onLoadFinished()
        loadHistory()
    }

    fun deleteDropShipper(id: Long) {
        deleteState.value = StatusResult(Status.LOADING)

        val params = mapOf(
            "DROP_SHIPPER_ID" to id
        )

        addDisposable(
            deleteDropShipperUseCase.execute(params)
                .subscribe(
                    {
                        onDeleteSuccess()
                    },
                    { error ->
                        onDeleteError(error)
                    }
                )
        )
    }

    private fun onDeleteSuccess() {
        deleteState.value = StatusResult(Status.SUCCESS)
        loadHistory()
    }

    private fun onDeleteError(error: Throwable) {
        deleteState.value = StatusResult(Status.ERROR, error)
    }

    fun loadHistory() {
        if (firstLoad) {
            firstLoad = false
            dropShipperData.value = StatusResult(Status.LOADING)
        }

        // The use cases read their input from maps keyed by these string names.
        val params = mapOf(
            "PER_PAGE" to pageSize
        )

        addDisposable(
            getDropShipperHistoryUseCase.execute(params)
                .subscribe(
                    { data ->
                        onHistoryLoaded(data)
                    },
                    { error ->
                        onHistoryError(error)
                    }
                )
        )
    }

    private fun onHistoryLoaded(data: DropShipperData) {
        hasNextPage = !data.isExceedLimit
        dropShipperData.value = StatusResult(Status.SUCCESS, data)
    }

    private fun onHistoryError(error: Throwable) {
        dropShipperData.value = StatusResult(Status.ERROR, error)
    }

    fun getDropShipperData(): LiveData<StatusResult<DropShipperData>> = dropShipperData

    fun getDropShipperList(): LiveData<List<DropShipper>> = dropShipperList

    fun getSaveState(): LiveData<StatusResult<Unit>> = saveState

    fun getHintVisible(): LiveData<Boolean> = hintVisible

    fun getDeleteState(): LiveData<StatusResult<Unit>> = deleteState

    fun saveDropShipper(
        dropShipperId: Long?,
        dropShipSenderName: String,
        dropShipPhoneNumber: PhoneNumber,
    ) {

        saveState.value = StatusResult(Status.LOADING)

        // dropShipperId may be null; the key is still present in the map, with a null value.
        val params = mapOf(
            "NAME" to dropShipSenderName,
            "PHONE_NUMBER" to dropShipPhoneNumber,
            "DROP_SHIPPER_ID" to dropShipperId
        )

        addDisposable(
            saveDropShipUseCase.execute(params)
                .subscribe(
                    {
                        onSaveSuccess()
                    },
                    { error ->
                        onSaveError(error)
                    }
                )
        )
    }

    private fun onSaveSuccess() {
        saveState.value = StatusResult(Status.SUCCESS)
        loadHistory()
    }

    private fun onSaveError(error: Throwable) {
        saveState.value = StatusResult(Status.ERROR, error)
    }

    fun searchDropShipper(keyword: String) {
        // Keywords under three characters leave dropShipperList unchanged. Length is checked
        // before trimming, so " jo" passes and then matches as "jo", for example against the name
        // "John".
        if (keyword.length < 3) {
            return
        }

        // Filters only the list already held in dropShipperData; if nothing has loaded yet, or the
        // last result carries no data, the list is set to null.
        dropShipperList.value = dropShipperData.value?.data?.data?.filter {
            // Both sides are lowercased and trimmed, so the match ignores case and surrounding
            // spaces.
            val name = it.name.lowercase().trim()
            val searchKeyword = keyword.lowercase().trim()

            name.contains(searchKeyword)
        }
    }

    fun showHint() {
        hintVisible.value = true
    }
}
