/*
 * A tracking event named pickup that sets no custom properties of its own.
 */
package analytics.events

import app.insider.tracking.InsiderTrackingEvent as TrackingEvent

class PickupEvent : TrackingEvent {
    override val eventName: String
        get() = "pickup"
}
