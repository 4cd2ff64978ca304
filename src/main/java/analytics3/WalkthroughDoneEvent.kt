package analytics3

import app.analytics4.TrackableEvent

class WalkthroughDoneEvent(
    private val walkThroughId: String,
) : TrackableEvent {
    override val eventName: String
        get() = "walkthrough_done"

    /**
     * A new map is built on each read, holding only walkthrough_id.
     */
    override val parameters: Map<String, Any>
        get() =
            mutableMapOf(
                "walkthrough_id" to walkThroughId,
            )
}
