package cp

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * The reorder detail of a shipment of this type was opened.
 */
class ReorderDetailViewed(private val shipmentType: ShipmentType) : TrackableEvent {
    override fun getEventName(): String = "reorder_detail_viewed"

    override fun getParameters(): Map<String, Any> = mapOf(
        "shipment_type" to shipmentType.value
    )
}
