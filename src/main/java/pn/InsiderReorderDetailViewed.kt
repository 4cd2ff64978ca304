package pn

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * Insider counterpart of cp.ReorderDetailViewed: the reorder detail of a shipment of this type was
 * opened.
 */
class InsiderReorderDetailViewed(private val shipmentType: ShipmentType) : InsiderTrackingEvent {
    override val eventName = "reorder_detail_viewed"

    override val customProperties get() = mutableMapOf<String, Any>(
        "shipment_type" to shipmentType.value
    )
}
