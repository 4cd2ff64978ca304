/*
 * Reports "cancel_to_reorder" with the canceled shipment's type value and two flags turned into
 * words.
 */
package analytics.reorder

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class CancelToReorderEvent(
    private val canceledShipmentType: ShipmentType,
    private val isReorderAsPickup: Boolean,
    private val isSuccess: Boolean
) : TrackableEvent {

    override fun getEventName(): String = "cancel_to_reorder"

    /**
     * For example, isReorderAsPickup false and isSuccess true give reorder_as "dropoff" and result
     * "success"; canceled_shipment takes the type's shipmentTypeMixpanelEventValue.
     */
    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf(
            "canceled_shipment" to canceledShipmentType.shipmentTypeMixpanelEventValue,
            "reorder_as" to if (isReorderAsPickup) "pickup" else "dropoff",
            "result" to if (isSuccess) "success" else "fail"
        )
}
