/*
 * Sameday add-receiver event: a fixed name, with parameters delegated unchanged to the
 * TrackableEvent default.
 */
package analytics.sameday

import app.analytics4.TrackableEvent

class SamedayAddReceiverEvent : TrackableEvent {
    override fun getEventName(): String = "add_receiver_sameday"

    override fun getParameters(): Map<String, *>? {
        return super.getParameters()
    }
}
