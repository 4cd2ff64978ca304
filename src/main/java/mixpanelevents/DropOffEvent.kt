package mixpanelevents

import app.analytics4.TrackableEvent

/**
 * A drop-off screen was opened with the chosen option and the drop-off type it came from.
 */
class DropOffEvent(
    private val option: String,
    private val dropoffType: String,
    private val flowRequestDrop: Boolean
) : TrackableEvent {
    override fun getEventName(): String = "dropoff"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "option" to option,
        "dropoff_type" to dropoffType,
        "flow_request_drop" to flowRequestDrop.toYesNo()
    )
}
