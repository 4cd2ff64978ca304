/*
 * Picks "riwayat_reorder_dropoff" or "riwayat_reorder_pickup" from shipmentType.isDropOff and
 * sends only how the shipment is reordered.
 */
package analytics.reorder

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class RiwayatReorderEvent(
    private val shipmentType: ShipmentType,
    private val isReorderAsPickup: Boolean
) : TrackableEvent {

    override fun getEventName(): String = if (shipmentType.isDropOff) EVENT_NAME_DROP_OFF else EVENT_NAME_PICK_UP

    /**
     * The name follows the shipment's type while reorder_as follows the flag, so a drop-off
     * reordered as pickup yields "riwayat_reorder_dropoff" with reorder_as "pickup".
     */
    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf(
            "reorder_as" to if (isReorderAsPickup) "pickup" else "dropoff"
        )

    companion object {
        private const val EVENT_NAME_DROP_OFF = "riwayat_reorder_dropoff"
        private const val EVENT_NAME_PICK_UP = "riwayat_reorder_pickup"
    }
}
