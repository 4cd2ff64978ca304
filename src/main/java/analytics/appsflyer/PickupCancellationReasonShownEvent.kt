/*
 * Fixed-name event with the login flag as its only attribute; unlike PickupCancellationReasonEvent
 * it takes no reason data.
 */
package analytics.appsflyer

import app.analytics3.AnalyticsEvent

class PickupCancellationReasonShownEvent(val isLoggedIn: Boolean) : AnalyticsEvent {
    override fun getName(): String = "af_pickup_cancellation_reason"

    override fun getAttributes(): Map<String, Any>? {
        return mutableMapOf(
            "af_logged_in" to isLoggedIn
        )
    }
}
