/*
 * Describes the tracking event for showing the account's payment total chart, reporting the total
 * and the payment type under the total_ongkir and ongkir_type keys.
 */
package app.dashboard.analytics

import app.insider.tracking.InsiderTrackingEvent

class ShowOngkirAccountChartEvent(
    private val total: Int,
    private val paymentType: String
) : InsiderTrackingEvent {

    override val eventName: String get() {
        return "show_details_chart_total_ongkir_account"
    }

    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf(
            "total_ongkir" to total,
            "ongkir_type" to paymentType
        )
    }
}
