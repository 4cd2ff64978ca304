/*
 * Analytics event for a successful account deletion, carrying the phone number under phone_number.
 */
package tracking

import app.analytics4.TrackableEvent

class DeleteAccountSuccessEvent(private val phoneNumber: String) : TrackableEvent {
    override fun getParameters(): Map<String, Any> = mutableMapOf("phone_number" to phoneNumber)

    override fun getEventName(): String = "delete_account_success"
}
