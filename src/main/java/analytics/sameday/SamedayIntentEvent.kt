/*
 * Sameday intent event with a fixed name and the interface's default parameters.
 */
package analytics.sameday

import app.analytics4.TrackableEvent

class SamedayIntentEvent : TrackableEvent {
    override fun getEventName(): String = "sameday_intent"

    override fun getParameters(): Map<String, *>? {
        return super.getParameters()
    }
}
