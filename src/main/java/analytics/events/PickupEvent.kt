package analytics.events

import tracking.TrackingEvent

/**
 * Carries no properties of its own; it inherits whatever TrackingEvent provides.
 */
class PickupEvent : TrackingEvent {
    override val eventName: String
        get() = "pickup"
}
