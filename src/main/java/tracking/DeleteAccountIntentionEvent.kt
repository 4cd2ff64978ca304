package tracking

import app.analytics4.TrackableEvent

class DeleteAccountIntentionEvent(private val phoneNumber: String) : TrackableEvent {
    /**
     * Sends only the phone number, with no default parameters added.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf("phone_number" to phoneNumber)

    override val eventName: String
        get() = "delete_account_intention"
}
