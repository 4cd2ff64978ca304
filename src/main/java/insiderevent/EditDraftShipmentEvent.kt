/*
 * Names the Insider event by editMode: edit_shipment_submitted when it is true,
 * create_shipment_submitted otherwise. It sends the shipment type's value and the group id as its
 * two properties.
 */
package insiderevent

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * The Insider twin of CreateDraftShipmentEvent, sent under the same names and keys.
 */
class EditDraftShipmentEvent(
    private val editMode: Boolean,
    private val shipmentType: ShipmentType,
    private val groupId: String
) : InsiderTrackingEvent {
    override val eventName: String
        get() = if (editMode) "edit_shipment_submitted" else "create_shipment_submitted"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "shipment_type" to shipmentType.value,
            "group_id" to groupId
        )
}
