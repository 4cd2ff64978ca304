/*
 * Loads one shipment by id and publishes each stage of the load through the shipment LiveData:
 * first LOADING, then SUCCESS with the shipment or ERROR with the throwable. onInitialLoad starts
 * the first load, and loadShipment can be called again to reload. Each request's subscription is
 * handed to addDisposable.
 */
package schedulingpickup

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
 * Loads the scheduled pickup shown while its schedule is running.
 */
class OnRunningSchedulingPickupViewModel(
    logoutUseCase: Logout,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    val shipmentId: String,
    val pickupCancellationPageType: PickupCancellationPageType,
    val pickupId: String?
) : ResourceViewModel(logoutUseCase) {

    /**
     * Only this class writes it; observers read it through shipment, which exposes it without its
     * setters.
     */
    private val shipmentResult = MutableLiveData<StatusResult<Shipment>>()

    val shipment: LiveData<StatusResult<Shipment>> get() = shipmentResult

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadShipment()
    }

    fun loadShipment() {
        // LOADING is set before the request starts, so the screen can show progress while it
        // waits. setValue must run on the main thread.
        shipmentResult.setValue(StatusResult(Status.LOADING))
        // The use case reads its inputs from these map keys. The shipment id goes in with
        // IS_BY_GROUP_ID set to false.
        addDisposable(
            getShipmentDetailUseCase
                .execute(
                    mapOf(
                        "SHIPMENT_ID" to shipmentId,
                        "IS_BY_GROUP_ID" to false
                    )
                )
                .subscribe(
                    { shipmentResult.setValue(StatusResult(Status.SUCCESS, it)) },
                    { shipmentResult.setValue(StatusResult(Status.ERROR, it)) }
                )
        )
    }
}
