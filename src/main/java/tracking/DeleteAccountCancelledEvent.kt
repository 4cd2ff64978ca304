package tracking

import app.analytics4.TrackableEvent

class DeleteAccountCancelledEvent(private val phoneNumber: String) : TrackableEvent {
    /**
     * The phone number is the only parameter; the map is rebuilt on every read.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf("phone_number" to phoneNumber)

    override val eventName: String
        get() = "delete_account_cancelled"
}
