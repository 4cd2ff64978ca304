/*
 * Reports "af_payment_history_detail" with a single af_logged_in attribute holding the login flag;
 * the map returned is never null.
 */
package analytics.payment

import app.analytics3.AnalyticsEvent

class PaymentHistoryDetailEvent(
    private val isLoggedIn: Boolean
) : AnalyticsEvent {

    override fun getName(): String = EVENT_NAME

    override fun getAttributes(): Map<String, Any>? = mutableMapOf("af_logged_in" to isLoggedIn)

    companion object {
        private const val EVENT_NAME = "af_payment_history_detail"
    }
}
