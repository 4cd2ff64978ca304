/*
 * Builds the login_success TrackableEvent; source is sent as login_source, alongside phone_number
 * and email, and each getParameters call builds a new map from the stored strings.
 */
package app.analytics.login

import app.analytics4.TrackableEvent

class LoginSuccessEvent(
    private val source: String,
    private val phoneNumber: String,
    private val email: String,
): TrackableEvent {
    override fun getEventName(): String {
        return "login_success"
    }

    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(
            "login_source" to this.source,
            "phone_number" to this.phoneNumber,
            "email" to this.email
        )
    }
}
