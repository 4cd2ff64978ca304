/*
 * Reports a step forward in a walkthrough, sending its id as the only parameter, under
 * walkthrough_id.
 */
package analytics3

import app.analytics4.TrackableEvent

class WalkthroughNextEvent(
    private val walkThroughId: String,
) : TrackableEvent {
    override fun getEventName(): String = "walkthrough_next"

    override fun getParameters(): Map<String, Any> =
            mutableMapOf(
                "walkthrough_id" to walkThroughId,
            )
}
