/*
 * Describes the "cancel_edit_unpaid" analytics event, carrying the shipment type's analytics value
 * and the group id given at construction.
 */
package analytics.event2

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class CancelEditUnpaidEvent(
    private val shipmentType: ShipmentType,
    private val groupId: String
): TrackableEvent {
    override fun getEventName(): String {
        return "cancel_edit_unpaid"
    }

    /**
     * A new map is built on each call, so callers may change it without altering later results.
     */
    override fun getParameters(): MutableMap<String, Any?> {
        return mutableMapOf(
            "shipment_type" to shipmentType.shipmentTypeMixpanelEventValue,
            "group_id" to groupId
        )

    }
}
