package insidertracking

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * Sent when the edit form of a shipment is submitted, with the group it belongs to.
 */
class InsiderShipmentEvent(
    private val isProtectionRequired: Boolean,
    private val shipmentType: ShipmentType,
    private val groupId: String
) : InsiderTrackingEvent {
    override val eventName: String
        get() = "shipment_form_submitted"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "is_protection_required" to toYesNo(isProtectionRequired),
            "shipment_type" to shipmentType.value,
            "group_id" to groupId
        )
}
