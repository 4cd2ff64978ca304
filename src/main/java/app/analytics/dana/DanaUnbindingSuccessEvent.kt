package app.analytics.dana

import app.analytics4.TrackableEvent

/**
 * Implements TrackableEvent rather than InsiderTrackingEvent and sends only its name.
 */
class DanaUnbindingSuccessEvent : TrackableEvent {

    override fun getEventName(): String = "dana_unbinding_success"
}
