package tracking

import app.analytics4.TrackableEvent

class PasswordCreatedEvent(private val phoneNumber: String) : TrackableEvent {
    /**
     * The phone number is the sole parameter, with no default parameters.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf("phone_number" to phoneNumber)

    override val eventName: String
        get() = "password_created"
}
