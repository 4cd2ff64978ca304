/*
 * Builds the enter_by_gmail TrackableEvent; each getParameters call returns a new map, sending the
 * screen argument under previous_screen and the email under email.
 */
package app.analytics.login

import app.analytics4.TrackableEvent

class EnterByGmailEvent(
    private val screen: String,
    private val email: String
): TrackableEvent {
    override fun getEventName(): String {
        return "enter_by_gmail"
    }

    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(
            "previous_screen" to this.screen,
            "email" to this.email
        )
    }
}
