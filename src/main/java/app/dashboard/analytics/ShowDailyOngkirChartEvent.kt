/*
 * Describes the tracking event for showing one day's payment total on the daily chart, with the
 * chosen date and the chart position passed as index.
 */
package app.dashboard.analytics

import app.insider.tracking.InsiderTrackingEvent

class ShowDailyOngkirChartEvent(
    private val totalPayment: Int,
    private val selectedDate: String,
    private val index: Int
) : InsiderTrackingEvent {

    override val eventName: String get() {
        return "show_details_chart_daily_ongkir"
    }

    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf(
            "total_ongkir" to totalPayment,
            "selected_date" to selectedDate,
            "selected_chart_numbers" to index
        )
    }
}
