/*
 * Loads the saved drop shippers, lets the screen save, delete and filter them, and publishes each
 * outcome through LiveData. loadHistory is the central refresh: onInitialLoad, a successful save
 * and a finished delete all call it, and its result updates the list, the limit flag and the page
 * flag. filterDropShippers works only on the last loaded list, so it yields null until a load has
 * succeeded. Each subscription is handed to the base class's disposables.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import shipment.usecase.CreateDropShipper
import shipment.usecase.DropShipperListUseCase
import shipment.usecase.DropShipperUseCase

class SavedDropShipperViewModel(
  private val getDropShipperHistoryUseCase: DropShipperListUseCase,
  private val saveDropShipUseCase: CreateDropShipper,
  private val deleteDropShipperUseCase: DropShipperUseCase
) : BaseViewModel() {

  /**
   * Carries the LOADING, SUCCESS or ERROR status together with the last loaded data, which the
   * filter reads.
   */
  private val dropShipperLiveData = MutableLiveData<StatusResult<DropShipperData>>()
  private val saveResult = SingleLiveEvent<StatusResult<Unit>>()
  /**
   * Null when no list has loaded yet.
   */
  private val filteredDropShippers = SingleLiveEvent<List<DropShipper>?>()
  private val showEmptyState = MutableLiveData<Boolean>()
  private val limitReached = MutableLiveData<Boolean>()

  /** Whether the saved drop shippers are at their limit (the last load's isExceedLimit); the save dialog tells it. */
  val isLimitReached: LiveData<Boolean> get() = limitReached

  /**
   * Only the first load shows LOADING; reloads after a save or delete keep the old list visible
   * until the new result replaces it.
   */
  private var isFirstLoad = true
  /**
   * Starts true, so hasMorePages reports more pages before any response arrives.
   */
  private var hasNextPage = true
  /**
   * Each request asks for up to 100 entries; no page number is sent.
   */
  private val perPage = 100

  override fun onInitialLoad() {
    super.onInitialLoad()
    loadHistory()
  }

  fun getDropShipperLiveData(): LiveData<StatusResult<DropShipperData>> = dropShipperLiveData

  fun getFilteredDropShippers(): LiveData<List<DropShipper>?> = filteredDropShippers

  fun getSaveResult(): LiveData<StatusResult<Unit>> = saveResult

  fun getShowEmptyState(): LiveData<Boolean> = showEmptyState

  fun hasMorePages(): Boolean = hasNextPage

  fun loadHistory() {
    if (isFirstLoad) {
      isFirstLoad = false
      dropShipperLiveData.value = StatusResult(Status.LOADING)
    }

    val disposable = getDropShipperHistoryUseCase.execute(
      mapOf("PER_PAGE" to perPage)
    )
      .subscribe({ onHistoryLoaded(it) }, { onHistoryError(it) })

    // Registered so the base class can dispose of the request together with the view model.
    addDisposable(disposable)
  }

  fun saveDropShipper(
    dropShipperId: Long?,
    dropShipSenderName: String,
    dropShipPhoneNumber: PhoneNumber
  ) {
    // LOADING is posted first, so an observer can show progress before the request returns.
    saveResult.value = StatusResult(Status.LOADING)

    val disposable = saveDropShipUseCase.execute(
      mapOf(
        "NAME" to dropShipSenderName,
        "PHONE_NUMBER" to dropShipPhoneNumber,
        "DROP_SHIPPER_ID" to dropShipperId
      )
    )
      .subscribe({ onSaveSuccess() }, { onSaveError(it) })

    // On success the history reloads, so the saved entry appears in the list.
    addDisposable(disposable)
  }

  fun deleteDropShipper(id: Long) {
    addDisposable(
      deleteDropShipperUseCase.execute(mapOf("DROP_SHIPPER_ID" to id))
        .safeSubscribe {
          // Reload only after the delete completes, through the same path as a save.
          loadHistory()
        }
    )
  }

  fun filterDropShippers(keyword: String) {
    // Matching ignores case, so "bANAna" matches "Banana Shop"; an empty keyword restores the full
    // loaded list.
    filteredDropShippers.value = if (keyword.isEmpty()) {
      dropShipperLiveData.value?.data?.data
    } else {
      dropShipperLiveData.value?.data?.data?.filter {
        it.name.contains(keyword, ignoreCase = true)
      }
    }
  }

  private fun onHistoryLoaded(data: DropShipperData) {
    // hasMorePages() turns false whenever a response sets isExceedLimit.
    hasNextPage = !data.isExceedLimit
    // For example, a response with isExceedLimit true makes hasNextPage false and limitReached
    // true.
    limitReached.value = data.isExceedLimit
    dropShipperLiveData.value = StatusResult(Status.SUCCESS, data)
  }

  private fun onHistoryError(throwable: Throwable) {
    // The error status replaces the previous success status and its list.
    dropShipperLiveData.value = StatusResult(Status.ERROR, throwable)
  }

  private fun onSaveSuccess() {
    saveResult.value = StatusResult(Status.SUCCESS)
    loadHistory()
  }

  private fun onSaveError(throwable: Throwable) {
    // A failed save triggers no reload, so the current list stays as it was.
    saveResult.value = StatusResult(Status.ERROR, throwable)
  }
}
