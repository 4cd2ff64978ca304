/*
 * Describes the reschedule_pickup tracking event, sending the shipment type and selected time
 * exactly as the caller formatted them.
 */
package analytics.events

import app.insider.tracking.InsiderTrackingEvent as TrackingEvent

class ReschedulePickupEvent(
    @JvmField val shipmentType: String,
    @JvmField val timeSelected: String
) : TrackingEvent {
    override val eventName: String
        get() = "reschedule_pickup"

    override val customProperties: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                // Unlike PickupSummaryEvent, shipment_type here is already a plain String.
                put("shipment_type", shipmentType)
                put("time_selected", timeSelected)
            }
        }
}
