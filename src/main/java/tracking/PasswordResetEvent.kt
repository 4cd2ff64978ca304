package tracking

import app.analytics4.TrackableEvent

class PasswordResetEvent(private val phoneNumber: String) : TrackableEvent {
    /**
     * Carries just the phone number; the map is rebuilt per read.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf("phone_number" to phoneNumber)
    override val eventName: String
        get() = "password_reset"
}
