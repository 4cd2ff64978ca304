package app.analytics.event2

import app.analytics3.AnalyticsEvent

/**
 * Logged when the cancel button of the ongoing drop-off request detail is tapped.
 */
class CancelDropoffRequestDetailEvent(val isLoggedIn: Boolean) : AnalyticsEvent {
    override fun getName(): String = "af_dropoff_request_detail_cancel_button"

    override fun getAttributes(): Map<String, Any>? {
        return mutableMapOf(
            "af_logged_in" to isLoggedIn
        )
    }
}
