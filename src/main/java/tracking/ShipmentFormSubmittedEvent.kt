package tracking

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * Sent when the edit form of a shipment is submitted, with the group it belongs to. The Mixpanel
 * side of InsiderShipmentEvent, with the same name and properties.
 */
class ShipmentFormSubmittedEvent(
    private val isProtectionRequired: Boolean,
    private val shipmentType: ShipmentType,
    private val groupId: String
) : TrackableEvent {
    override fun getEventName(): String = "shipment_form_submitted"

    override fun getParameters(): Map<String, Any> = mapOf(
        "is_protection_required" to if (isProtectionRequired) "yes" else "no",
        "shipment_type" to shipmentType.value,
        "group_id" to groupId
    )
}
