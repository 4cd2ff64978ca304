/*
 * Turns a name given by the caller into a trackable event, and overrides nothing else.
 */
package analytics3

import app.analytics4.TrackableEvent

class GenericTrackingEvent(
    private val eventName: String,
) : TrackableEvent {
    override fun getEventName(): String = eventName
}
