/*
 * Reports "af_payment_history" with one af_logged_in attribute; apart from the event name it
 * matches PaymentHistoryDetailEvent.
 */
package analytics.payment

import app.analytics3.AnalyticsEvent

class PaymentHistoryEvent(
    private val isLoggedIn: Boolean
) : AnalyticsEvent {

    override fun getName(): String = EVENT_NAME

    override fun getAttributes(): Map<String, Any>? = mutableMapOf("af_logged_in" to isLoggedIn)

    companion object {
        private const val EVENT_NAME = "af_payment_history"
    }
}
