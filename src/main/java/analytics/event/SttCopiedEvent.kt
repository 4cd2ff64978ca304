package analytics.event

import app.analytics4.TrackableEvent

class SttCopiedEvent(private val sttId: String) : TrackableEvent {

    override val eventName: String
        get() = EVENT_NAME

    override val parameters: MutableMap<String, Any?>
        get() = mutableMapOf(
            "stt_id" to splitSttIds(sttId)
        )

    companion object {
        // Same name as SttCopiedWithShipmentEvent; this form sends no shipment_id.
        private const val EVENT_NAME = "stt_copied"
    }
}
