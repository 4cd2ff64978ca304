/*
 * Drives one screen's shipment lookup through LiveData. onInitialLoad calls loadShipmentDetail,
 * which posts LOADING, runs the use case, and then posts either SUCCESS with the shipment or ERROR
 * with the throwable. The screen only reads shipmentLiveData, so the states reach it in that order
 * for each load.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import shipment.usecase.ShipmentByIdAndGroup

/**
 * Loads the shipment whose courier search failed, by its group id when one is given and by its
 * shipment id otherwise.
 */
class FailedFindingCourierPickupViewModel(
    logoutUseCase: Logout,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    val shipmentId: String,
    val cancellationPageType: PickupCancellationPageType,
    val groupId: String?
) : ResourceViewModel(logoutUseCase) {

    private val shipmentResult = MutableLiveData<StatusResult<Shipment>>()

    /**
     * Exposed read-only, so states can only be posted from inside this class.
     */
    val shipmentLiveData: LiveData<StatusResult<Shipment>> get() = shipmentResult

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadShipmentDetail()
    }

    fun loadShipmentDetail() {
        // setValue must be called on the main thread, so this method and the use case's results
        // below must both run there.
        shipmentResult.setValue(StatusResult(Status.LOADING))
        val isByGroupId = !groupId.isNullOrBlank()
        // A blank id counts as absent: groupId "  " sends shipmentId with IS_BY_GROUP_ID false,
        // while groupId "G1" sends "G1" with true.
        val valueParam = if (groupId.isNullOrBlank()) shipmentId else groupId
        // The shipment that comes back gets this screen's groupId copied in, and that groupId is
        // null when none was given; addDisposable takes the subscription.
        addDisposable(
            getShipmentDetailUseCase
                .execute(
                    mapOf(
                        "SHIPMENT_ID" to valueParam,
                        "IS_BY_GROUP_ID" to isByGroupId
                    )
                )
                .subscribe(
                    { shipmentResult.setValue(StatusResult(Status.SUCCESS, it.copy(groupId = groupId))) },
                    { shipmentResult.setValue(StatusResult(Status.ERROR, it)) }
                )
        )
    }
}
