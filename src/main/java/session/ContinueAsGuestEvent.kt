/*
 * Analytics event continue_as_guest, sent with one parameter, device_id, holding the given device
 * ID.
 */
package session

import app.analytics4.TrackableEvent

class ContinueAsGuestEvent(val deviceId: String): TrackableEvent {
    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(Pair("device_id", deviceId))
    }

    override fun getEventName(): String {
        return "continue_as_guest"
    }
}
