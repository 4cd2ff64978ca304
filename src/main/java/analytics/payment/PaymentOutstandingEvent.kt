/*
 * Reports "af_payment_outstanding" with two Boolean attributes, af_logged_in and
 * af_has_outstanding, both always present because neither flag can be null.
 */
package analytics.payment

import app.analytics3.AnalyticsEvent

class PaymentOutstandingEvent(
    private val isLoggedIn: Boolean,
    private val hasOutstanding: Boolean
) : AnalyticsEvent {

    override fun getName(): String = EVENT_NAME

    override fun getAttributes(): Map<String, Any>? = mutableMapOf(
            "af_logged_in" to isLoggedIn,
            "af_has_outstanding" to hasOutstanding
        )

    companion object {
        private const val EVENT_NAME = "af_payment_outstanding"
    }
}
