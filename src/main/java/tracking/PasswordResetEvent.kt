/*
 * Tracks password_reset with the given phone number as the single phone_number parameter.
 */
package tracking

import app.analytics4.TrackableEvent

class PasswordResetEvent(private val phoneNumber: String) : TrackableEvent {
    override fun getParameters(): Map<String, Any> = mutableMapOf("phone_number" to phoneNumber)
    override fun getEventName(): String = "password_reset"
}
