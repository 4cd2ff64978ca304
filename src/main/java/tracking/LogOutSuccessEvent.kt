/*
 * Tracks log_out_success with the given phone number as its only parameter, phone_number.
 */
package tracking

import app.analytics4.TrackableEvent

class LogOutSuccessEvent(private val phoneNumber: String) : TrackableEvent {
    override fun getParameters(): Map<String, Any> = mutableMapOf("phone_number" to phoneNumber)

    override fun getEventName(): String = "log_out_success"
}
