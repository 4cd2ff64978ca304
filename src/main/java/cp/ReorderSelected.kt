package cp

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * A shipment of this type was picked to be sent again.
 */
class ReorderSelected(private val shipmentType: ShipmentType) : TrackableEvent {
    override fun getEventName(): String = "reorder_selected"

    override fun getParameters(): Map<String, Any> = mapOf(
        "shipment_type" to shipmentType.value
    )
}
