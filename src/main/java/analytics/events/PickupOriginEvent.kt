/*
 * Describes the pickup_details_pengirim tracking event, whose single custom property is the origin
 * string; the map is rebuilt on every read.
 */
package analytics.events

import app.insider.tracking.InsiderTrackingEvent as TrackingEvent

class PickupOriginEvent(
    @JvmField val origin: String
) : TrackingEvent {
    override val eventName: String
        get() = "pickup_details_pengirim"

    override val customProperties: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                put("origin", origin)
            }
        }
}
