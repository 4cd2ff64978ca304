package pin.settings

import app.analytics4.TrackableEvent

/**
 * Reports a successful PIN change as a change_pin_success event whose parameter map holds the
 * given PIN type.
 */
class ChangePinSuccessEvent(
    val pinType: String
): TrackableEvent {

    override fun getEventName(): String = "change_pin_success"

    /**
     * Each call returns a new map.
     */
    override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
        "pin_type" to pinType
    )
}
