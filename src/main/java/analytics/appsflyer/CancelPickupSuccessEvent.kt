/*
 * Analytics event for a cancel-pickup outcome: a fixed name plus two boolean attributes, the login
 * state and whether the cancellation succeeded.
 */
package analytics.appsflyer

import app.analytics3.AnalyticsEvent

class CancelPickupSuccessEvent(val isLoggedIn: Boolean, val success: Boolean) : AnalyticsEvent {
    override fun getName(): String = "af_success_cancel_pickup"

    override fun getAttributes(): Map<String, Any>? {
        return mutableMapOf(
            "af_logged_in" to isLoggedIn,
            "af_success" to success
        )
    }
}
