/*
 * Describes the "track_shipment_details_opened" analytics event, built from a shipment's package
 * names, group id, type and the status code of its first history entry.
 */
package analytics.event2

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.Shipment

class TrackShipmentDetailsOpenedEvent(
    private val shipment: Shipment
) : TrackableEvent {
    override fun getEventName(): String {
        return "track_shipment_details_opened"
    }

    override fun getParameters(): MutableMap<String, Any> {
        // With no history entries, or with a null status code, last_status is sent as an empty
        // string.
        val history = shipment.shipmentHistories.firstOrNull()
        return mutableMapOf(
            "shipment_id" to shipment.getDetailPackageNames(),
            "last_status" to (history?.statusCode?.value ?: ""),
            "group_id" to (shipment.groupId.orEmpty()),
            "shipment_type" to shipment.shipmentType.shipmentTypeMixpanelEventValue
        )
    }
}
