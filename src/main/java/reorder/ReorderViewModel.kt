package reorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.shipment.entity.AlleTor
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.ReorderHistoryUseCase
import vj.Reorder

/**
 * Shared by the reorder pager and every tab of it (activity scope): holds the loaded history pages,
 * the page counter, the chosen package and the shipment data edited for it.
 */
class ReorderViewModel(
    private val getReorderHistoryUseCase: ReorderHistoryUseCase,
    private val getReorderDetailUseCase: ReorderDetailUseCase
) : BaseViewModel() {

    val mutableShipmentData = MutableLiveData<ShipmentData?>()
    val shipmentData: MutableLiveData<ShipmentData?> get() = mutableShipmentData
    val shipmentDataState: LiveData<ShipmentData?> get() = mutableShipmentData

    val mutableAlleTor = MutableLiveData<AlleTor?>()
    val alleTor: MutableLiveData<AlleTor?> get() = mutableAlleTor
    val alleTorState: LiveData<AlleTor?> get() = mutableAlleTor

    val selectedPackageId = MutableLiveData<String>()
    val packageId: LiveData<String> get() = selectedPackageId
    val selectedShipmentType = MutableLiveData<ShipmentType>()

    private val mutableIntervalDay = MutableLiveData<Int>()
    val intervalDay: LiveData<Int> get() = mutableIntervalDay

    private val mutableReorderListState = MutableLiveData<StatusResult<Unit>>()
    val reorderListState: LiveData<StatusResult<Unit>> get() = mutableReorderListState

    private val loadedReorderList = mutableListOf<Reorder.ReorderDetail>()
    val reorderList: List<Reorder.ReorderDetail> get() = loadedReorderList

    /** The next page to load; 1 until the first page has arrived. */
    var currentPage = 1
        private set
    private var totalPage = 1
    private var isLoading = false

    fun canLoadMore(): Boolean = !isLoading && currentPage <= totalPage

    /**
     * Loads the page at currentPage and appends its items. A failed page leaves the counter as it
     * was, so a retry asks for the same page.
     */
    fun loadMore(shipmentType: ShipmentType) {
        isLoading = true
        mutableReorderListState.value = StatusResult(Status.LOADING)
        addDisposable(
            getReorderHistoryUseCase.execute(
                mapOf(
                    "PAGE" to currentPage,
                    "SHIPMENT_TYPE" to shipmentType
                )
            ).subscribe(
                { reorder ->
                    isLoading = false
                    loadedReorderList.addAll(reorder.items)
                    totalPage = reorder.totalPage
                    currentPage = reorder.page + 1
                    mutableIntervalDay.value = reorder.intervalDay
                    mutableReorderListState.value = StatusResult(Status.SUCCESS, Unit)
                },
                {
                    isLoading = false
                    mutableReorderListState.value = StatusResult(Status.ERROR, it)
                }
            )
        )
    }

    /**
     * The package's re-order detail (its sender, receivers and packages), which the type's flow
     * reads as REORDER_DETAIL_DATA, as home's last shipment card sends it; [onResult] gets each state.
     */
    fun loadReorderDetail(packageId: String, shipmentType: ShipmentType, onResult: (StatusResult<ReorderDetail>) -> Unit) {
        onResult(StatusResult(Status.LOADING))
        addDisposable(
            getReorderDetailUseCase.execute(
                mapOf("SHIPMENT_TYPE" to shipmentType, "PACKAGE_ID" to packageId)
            ).subscribe(
                // The answer carries neither; the flow reads both.
                { onResult(StatusResult(Status.SUCCESS, it.copy(shipmentType = shipmentType, packageId = packageId))) },
                { onResult(StatusResult(Status.ERROR, it)) }
            )
        )
    }
}
