/*
 * Reports a pickup reschedule with a fixed event name, copying the shipment type and the chosen
 * time unchanged into a new map.
 */
package app.analytics2

import app.analytics4.TrackableEvent

class ReschedulePickupEvent(
    val shipmentType: String,
    val timeSelected: String
): TrackableEvent {

    override fun getEventName(): String {
        return "reschedule_pickup"
    }

    override fun getParameters(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["shipment_type"] = shipmentType
        params["time_selected"] = timeSelected
        return params
    }
}
