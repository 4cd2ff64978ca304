/*
 * Tracks password_created with the given phone number as the single phone_number parameter.
 */
package tracking

import app.analytics4.TrackableEvent

class PasswordCreatedEvent(private val phoneNumber: String) : TrackableEvent {
    override fun getParameters(): Map<String, Any> = mutableMapOf("phone_number" to phoneNumber)

    override fun getEventName(): String = "password_created"
}
