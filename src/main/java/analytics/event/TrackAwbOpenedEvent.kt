/*
 * Reports "track_awb_opened" with the stt_id produced by splitSttIds and the last status passed
 * through unchanged.
 */
package analytics.event

import app.analytics4.TrackableEvent

class TrackAwbOpenedEvent(
    private val sttId: String,
    private val lastStatus: String
) : TrackableEvent {

    override fun getEventName(): String = EVENT_NAME

    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf(
            "stt_id" to splitSttIds(sttId),
            "last_status" to lastStatus
        )

    companion object {
        private const val EVENT_NAME = "track_awb_opened"
    }
}
