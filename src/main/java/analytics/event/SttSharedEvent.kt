/*
 * Reports the "stt_shared" event with one stt_id parameter, set to what splitSttIds returns for
 * the given string.
 */
package analytics.event

import app.analytics4.TrackableEvent

class SttSharedEvent(private val sttId: String) : TrackableEvent {

    override fun getEventName(): String = EVENT_NAME

    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf(
            "stt_id" to splitSttIds(sttId)
        )

    companion object {
        private const val EVENT_NAME = "stt_shared"
    }
}
