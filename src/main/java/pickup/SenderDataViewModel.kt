/*
 * Holds the state for a sender data list screen: the loaded entries, a name search over them, a
 * flag for whether the saved-sender limit is exceeded, and the outcome of deleting an entry.
 * Loading and the limit check both start once onLoadFinished runs, and each reactive call is
 * registered through addDisposable. filteredSenderDataList keeps the last loaded list as the
 * source for searches. senderDataList carries what the screen shows, either that whole list or its
 * matches.
 */
package pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import shipment.usecase.GetSenderDataUseCase
import shipment.usecase.SelectSenderAddress
import shipment.usecase.ShipmentSummaryRequest

class SenderDataViewModel(
    private val getSenderDataListUseCase: GetSenderDataUseCase,
    private val checkSenderDataLimitUseCase: ShipmentSummaryRequest,
    private val deleteSenderDataUseCase: SelectSenderAddress
) : BaseViewModel() {
    private val checkLimitResult = MutableLiveData<Boolean>()
    private val senderDataList: MutableLiveData<List<SenderData>?> = MutableLiveData()

    private val filteredSenderDataList: MutableLiveData<List<SenderData>?> = MutableLiveData()
    private val searchKeyword = MutableLiveData<String>()
    val searchKeywordLiveData: LiveData<String>
        get() = searchKeyword

    private val deleteResult = SingleLiveEvent<StatusResult<Unit?>>()

    override fun onLoadFinished() {
        super.onLoadFinished()
        fetchSenderDataList()
        checkSenderDataLimit()
    }

    /**
     * A failed check posts false, so an error is treated the same as being under the limit.
     */
    fun checkSenderDataLimit() {
        addDisposable(
            checkSenderDataLimitUseCase.execute()
                .subscribe(
                    {
                        checkLimitResult.postValue(it.isExceedLimit)
                    },
                    {
                        checkLimitResult.postValue(false)
                    }
                )
        )
    }

    /**
     * LOADING is posted before the request starts, so observers see it ahead of SUCCESS or ERROR;
     * the error case also passes the failure along.
     */
    fun deleteSenderData(senderAddressId: Long) {
        deleteResult.postValue(StatusResult(Status.LOADING))
        val params = mapOf<String, Any>(
            "SENDER_ADDRESS_ID" to senderAddressId
        )
        addDisposable(
            deleteSenderDataUseCase.execute(params)
                .subscribe(
                    {
                        deleteResult.postValue(StatusResult(Status.SUCCESS))
                    },
                    {
                        deleteResult.postValue(StatusResult(Status.ERROR, it))
                    }
                )
        )
    }

    fun getSenderDataList(): LiveData<List<SenderData>?> {
        return senderDataList
    }

    fun getDeleteResult(): LiveData<StatusResult<Unit?>> {
        return deleteResult
    }

    fun getCheckLimitResult(): LiveData<Boolean> {
        return checkLimitResult
    }

    fun fetchSenderDataList() {
        addDisposable(
            getSenderDataListUseCase.execute()
                .subscribe(
                    {
                        // Stores the full list, then republishes it unfiltered.
                        filteredSenderDataList.postValue(it)
                        senderDataList.postValue(it)
                    },
                    {
                        // On failure both lists become empty rather than null, so later searches
                        // run over an empty list.
                        filteredSenderDataList.postValue(listOf())
                        senderDataList.postValue(listOf())
                    }
                )
        )
    }

    /**
     * Matching is a case-insensitive substring test on the name, so the keyword "an" keeps both
     * "Ana" and "DANI". An empty keyword restores the whole source list, and a source that was
     * never loaded counts as empty.
     */
    fun filterSenderData(keyword: String) {
        val valuesIn = filteredSenderDataList.value ?: mutableListOf()
        if (keyword.isEmpty()) {
            senderDataList.postValue(valuesIn)
            return
        }
        val filteredList = valuesIn.filter { senderList ->
            senderList.name.contains(keyword, true)
        }
        senderDataList.postValue(filteredList)
    }

    fun updateSearchKeyword(keyword: String) {
        // Uses setValue, which LiveData allows only on the main thread; storing the keyword does
        // not run filterSenderData.
        searchKeyword.value = keyword
    }
}
