/*
 * Builds the login_opened TrackableEvent, sending the constructor's screen value under the
 * previous_screen key in a new map per call.
 */
package app.analytics.login

import app.analytics4.TrackableEvent

class LoginOpenedEvent(
    private val screen: String
): TrackableEvent {
    override fun getEventName(): String {
        return "login_opened"
    }

    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(
            "previous_screen" to this.screen
        )
    }
}
