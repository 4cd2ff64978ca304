/*
 * Reports a reorder event whose name depends on the shipment type: drop-off types use
 * "reorder_dropoff" and all others "reorder_pickup".
 */
package analytics.reorder

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class ReorderEvent(
    private val shipmentType: ShipmentType,
    private val isDfod: Boolean
) : TrackableEvent {

    override fun getEventName(): String = if (shipmentType.isDropOff) EVENT_NAME_REORDER_DROP_OFF else EVENT_NAME_REORDER_PICK_UP

    /**
     * is_dfod carries whatever toYesNo returns for the flag, and shipment_type carries the type's
     * shipmentTypeMixpanelEventValue.
     */
    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf(
            "shipment_type" to shipmentType.shipmentTypeMixpanelEventValue,
            "is_dfod" to isDfod.toYesNo()
        )

    companion object {
        private const val EVENT_NAME_REORDER_DROP_OFF = "reorder_dropoff"
        private const val EVENT_NAME_REORDER_PICK_UP = "reorder_pickup"
    }
}
