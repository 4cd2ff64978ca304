package app.login

import app.insider.tracking.InsiderTrackingEvent

/**
 * Insider event sent when a login is submitted, carrying the login status.
 */
class LoginSubmittedEvent(private val loginStatus: Boolean): InsiderTrackingEvent {

    /**
     * Returns a fresh map on each call, so callers may add properties to it.
     */
    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf("login_status" to loginStatus)
    }

    override val eventName: String get() = "login_submitted"
}
