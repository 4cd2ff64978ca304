package po

import app.analytics4.TrackableEvent

/**
 * The login offer was left back to the screen it came from.
 */
class PreviousClickEvent(private val previousScreen: String, private val value: String) : TrackableEvent {
    override fun getEventName(): String = "previous_click"

    override fun getParameters(): Map<String, Any> = mapOf(
        "previous_screen" to previousScreen,
        "value" to value
    )
}
