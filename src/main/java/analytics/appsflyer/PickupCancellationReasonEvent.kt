/*
 * Reports a pickup cancellation reason: each of the four constructor values maps one-to-one onto
 * an attribute key.
 */
package analytics.appsflyer

import app.analytics3.AnalyticsEvent

class PickupCancellationReasonEvent(
    val isLoggedIn: Boolean,
    val timeLeft: String,
    val reason: String,
    val reasonNote: String
) : AnalyticsEvent {
    override fun getName(): String = "af_pickup_cancellation_reason_batalkan_pickup_button"

    /**
     * timeLeft, reason and reasonNote are passed through as the given strings, with no formatting
     * or checks.
     */
    override fun getAttributes(): Map<String, Any>? {
        return mutableMapOf(
            "af_logged_in" to isLoggedIn,
            "af_time_left" to timeLeft,
            "af_reason" to reason,
            "af_reason_note" to reasonNote
        )
    }
}
