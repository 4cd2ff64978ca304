package analytics.event

import app.analytics4.TrackableEvent

class SttSharedWithShipmentEvent(
    private val shipmentId: String,
    private val sttId: String
) : TrackableEvent {

    override val eventName: String
        get() = EVENT_NAME

    override val parameters: MutableMap<String, Any?>
        get() = mutableMapOf(
            "shipment_id" to shipmentId,
            "stt_id" to splitSttIds(sttId)
        )

    companion object {
        // Shares its name with SttSharedEvent; only the added shipment_id key tells the two apart.
        private const val EVENT_NAME = "stt_shared"
    }
}
