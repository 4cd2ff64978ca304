package app.analytics.reorder

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class RiwayatReorderEvent(
    private val shipmentType: ShipmentType,
    private val isReorderAsPickup: Boolean
) : InsiderTrackingEvent {
    /**
     * Every type for which isDropOff is false gets the pickup event name, fixed at construction.
     */
    override val eventName: String = run {
        if (shipmentType.isDropOff) "riwayat_reorder_dropoff" else "riwayat_reorder_pickup"
    }
    override val customProperties get() = mutableMapOf<String, Any>(
        "reorder_as" to if (isReorderAsPickup) "pickup" else "dropoff"
    )
}
