package pn

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * Insider counterpart of cp.ReorderSelected: a shipment of this type was picked to be sent again.
 */
class InsiderReorderSelected(private val shipmentType: ShipmentType) : InsiderTrackingEvent {
    override val eventName = "reorder_selected"

    override val customProperties get() = mutableMapOf<String, Any>(
        "shipment_type" to shipmentType.value
    )
}
