package app.analytics.event2

import app.analytics3.AnalyticsEvent

/**
 * Logged when the ongoing drop-off request detail opens, with the user's login state.
 */
class DropoffRequestDetailEvent(val isLoggedIn: Boolean) : AnalyticsEvent {
    override fun getName(): String = "af_dropoff_request_detail"

    override fun getAttributes(): Map<String, Any>? {
        return mutableMapOf(
            "af_logged_in" to isLoggedIn
        )
    }
}
