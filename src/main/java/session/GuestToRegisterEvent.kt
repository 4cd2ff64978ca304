/*
 * Analytics event guest_to_register; each getParameters call builds a new map holding only
 * device_id.
 */
package session

import app.analytics4.TrackableEvent

class GuestToRegisterEvent(val deviceId: String): TrackableEvent{
    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(Pair("device_id", deviceId))
    }

    override fun getEventName(): String {
        return "guest_to_register"
    }
}
