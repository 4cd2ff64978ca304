package analytics.payment

import app.analytics3.AnalyticsEvent

class PaymentHistoryDetailEvent(
    private val isLoggedIn: Boolean
) : AnalyticsEvent {

    override val name: String
        get() = EVENT_NAME

    /**
     * A fresh map is built on each read, so caller changes never persist.
     */
    override val attributes: MutableMap<String, Any?>
        get() = mutableMapOf("af_logged_in" to isLoggedIn)

    companion object {
        private const val EVENT_NAME = "af_payment_history_detail"
    }
}
