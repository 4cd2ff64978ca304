/*
 * Reports that a walkthrough was finished, sending its id as the only parameter, under
 * walkthrough_id.
 */
package analytics3

import app.analytics4.TrackableEvent

class WalkthroughDoneEvent(
    private val walkThroughId: String,
) : TrackableEvent {
    override fun getEventName(): String = "walkthrough_done"

    override fun getParameters(): Map<String, Any> =
            mutableMapOf(
                "walkthrough_id" to walkThroughId,
            )
}
