package tracking

import app.analytics4.TrackableEvent

class LogOutSuccessEvent(private val phoneNumber: String) : TrackableEvent {
    /**
     * Only the phone number is sent; a new map each read.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf("phone_number" to phoneNumber)

    override val eventName: String
        get() = "log_out_success"
}
