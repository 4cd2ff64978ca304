/*
 * Reports a step forward in the walkthrough with the given id. Each read of customProperties
 * builds a new one-entry map that holds the id under walkthrough_id.
 */
package analytics.event3

import app.insider.tracking.InsiderTrackingEvent

class WalkthroughNextEvent(private val walkThroughId: String) : InsiderTrackingEvent {

    override val eventName: String get() = EVENT3_NAME

    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf(EVENT3_DATA_KEY_ID to walkThroughId)
    }

    companion object {
        private const val EVENT3_NAME = "walkthrough_next"
        private const val EVENT3_DATA_KEY_ID = "walkthrough_id"
    }
}
