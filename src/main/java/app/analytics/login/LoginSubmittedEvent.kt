/*
 * Builds the login_submitted TrackableEvent; each new map sends the constructor's result string
 * under login_result, next to phone_number.
 */
package app.analytics.login

import app.analytics4.TrackableEvent

class LoginSubmittedEvent(
    private val phoneNumber: String,
    private val result: String
): TrackableEvent {
    override fun getEventName(): String {
        return "login_submitted"
    }

    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(
            "phone_number" to this.phoneNumber,
            "login_result" to this.result
        )
    }
}
