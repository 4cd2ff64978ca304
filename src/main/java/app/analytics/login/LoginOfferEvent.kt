/*
 * Builds the login_offer TrackableEvent, whose parameters record previous_screen and
 * previous_click from the constructor; each getParameters call returns a freshly built map.
 */
package app.analytics.login

import app.analytics4.TrackableEvent

class LoginOfferEvent(
    private val previousScreen: String,
    private val previousClick: String
): TrackableEvent {
    override fun getEventName(): String {
        return "login_offer"
    }

    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(
            "previous_screen" to this.previousScreen,
            "previous_click" to this.previousClick
        )
    }
}
