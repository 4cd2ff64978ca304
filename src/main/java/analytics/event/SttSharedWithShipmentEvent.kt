/*
 * Shares the "stt_shared" event name with SttSharedEvent and adds a shipment_id parameter
 * alongside the stt_id produced by splitSttIds.
 */
package analytics.event

import app.analytics4.TrackableEvent

class SttSharedWithShipmentEvent(
    private val shipmentId: String,
    private val sttId: String
) : TrackableEvent {

    override fun getEventName(): String = EVENT_NAME

    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf(
            "shipment_id" to shipmentId,
            "stt_id" to splitSttIds(sttId)
        )

    companion object {
        private const val EVENT_NAME = "stt_shared"
    }
}
