package analytics.payment

import app.analytics3.AnalyticsEvent

class PaymentOutstandingEvent(
    private val isLoggedIn: Boolean,
    private val hasOutstanding: Boolean
) : AnalyticsEvent {

    override val name: String
        get() = EVENT_NAME

    /**
     * Both flags are always sent, so the outstanding flag appears even for logged-out users.
     */
    override val attributes: MutableMap<String, Any?>
        get() = mutableMapOf(
            "af_logged_in" to isLoggedIn,
            "af_has_outstanding" to hasOutstanding
        )

    companion object {
        private const val EVENT_NAME = "af_payment_outstanding"
    }
}
