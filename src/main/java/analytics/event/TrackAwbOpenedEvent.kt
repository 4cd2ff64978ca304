package analytics.event

import app.analytics4.TrackableEvent

class TrackAwbOpenedEvent(
    private val sttId: String,
    private val lastStatus: String
) : TrackableEvent {

    override val eventName: String
        get() = EVENT_NAME

    override val parameters: MutableMap<String, Any?>
        get() = mutableMapOf(
            "stt_id" to splitSttIds(sttId),
            "last_status" to lastStatus
        )

    companion object {
        private const val EVENT_NAME = "track_awb_opened"
    }
}
