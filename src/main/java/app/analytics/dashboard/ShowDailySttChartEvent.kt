package app.analytics.dashboard

import app.analytics4.TrackableEvent

/**
 * Event when user wants to show daily stt chart
 *
 * @property totalStt total current daily stt total
 * @property selectedDate selected date
 * @property index index of the selected chart
 *
 */
class ShowDailySttChartEvent(
    private val totalStt: Int,
    private val selectedDate: String,
    private val index: Int
) : TrackableEvent {
    override fun getEventName(): String = SHOW_DAILY_STT_CHART

    /**
     * index is reported as selected_chart_numbers. ShowDailyOngkirChartEvent uses this key and
     * selected_date too.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "total_stt" to totalStt,
            "selected_date" to selectedDate,
            "selected_chart_numbers" to index
        )

    private companion object {
        const val SHOW_DAILY_STT_CHART = "show_details_chart_daily_stt"
    }
}
