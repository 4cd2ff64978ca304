/*
 * Describes the tracking event for showing one day's STT count on the daily chart, with index
 * reported under selected_chart_numbers beside the chosen date.
 */
package app.dashboard.analytics

import app.insider.tracking.InsiderTrackingEvent

class ShowDailySttChartEvent(
    private val totalStt: Int,
    private val selectedDate: String,
    private val index: Int
) : InsiderTrackingEvent {

    override val eventName: String get() {
        return "show_details_chart_daily_stt"
    }

    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf(
            "total_stt" to totalStt,
            "selected_date" to selectedDate,
            "selected_chart_numbers" to index
        )
    }
}
