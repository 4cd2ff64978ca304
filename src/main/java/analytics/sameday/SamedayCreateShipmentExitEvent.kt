/*
 * Exit event for sameday shipment creation that reports only the origin string; parameters are
 * always a new, non-null map.
 */
package analytics.sameday

import app.analytics4.TrackableEvent

class SamedayCreateShipmentExitEvent(val origin: String) : TrackableEvent {
    override fun getEventName(): String ="exit_create_shipment_sameday"

    override fun getParameters(): MutableMap<String, *> {
        return mutableMapOf(
            "origin" to origin
        )
    }
}
