package mixpanelevent

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * Logged when the shipment form is submitted: edit_shipment_submitted in edit mode and
 * create_shipment_submitted otherwise.
 */
class CreateDraftShipmentEvent(
    private val editMode: Boolean,
    private val shipmentType: ShipmentType,
    private val groupId: String
) : TrackableEvent {
    override fun getEventName(): String =
        if (editMode) "edit_shipment_submitted" else "create_shipment_submitted"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "shipment_type" to shipmentType.value,
        "group_id" to groupId
    )
}
