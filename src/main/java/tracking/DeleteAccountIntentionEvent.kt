/*
 * Tracks delete_account_intention, sending the caller's phone number as its only parameter,
 * phone_number.
 */
package tracking

import app.analytics4.TrackableEvent

class DeleteAccountIntentionEvent(private val phoneNumber: String) : TrackableEvent {
    override fun getParameters(): Map<String, Any> = mutableMapOf("phone_number" to phoneNumber)

    override fun getEventName(): String = "delete_account_intention"
}
