/*
 * Describes the "click_edit_unpaid" analytics event, sending the same two parameters as the cancel
 * event: the shipment type's analytics value and the group id.
 */
package analytics.event2

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class ClickEditUnpaidEvent(
    private val shipmentType: ShipmentType,
    private val groupId: String,
): TrackableEvent {
    override fun getEventName(): String {
        return "click_edit_unpaid"
    }

    override fun getParameters(): MutableMap<String, Any?> {
        return mutableMapOf(
            "shipment_type" to shipmentType.shipmentTypeMixpanelEventValue,
            "group_id" to groupId
        )
    }
}
