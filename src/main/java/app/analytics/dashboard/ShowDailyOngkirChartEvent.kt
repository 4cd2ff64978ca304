package app.analytics.dashboard

import app.analytics4.TrackableEvent

/**
 * Event when user wants to show daily ongkir chart
 *
 * @property totalPayment total current daily ongkir total
 * @property selectedDate selected date
 * @property index index of the selected chart
 *
 */
class ShowDailyOngkirChartEvent(
    private val totalPayment: Int,
    private val selectedDate: String,
    private val index: Int
) : TrackableEvent {
    override fun getEventName(): String = SHOW_DAILY_ONGKIR_CHART

    /**
     * Same keys as ShowDailySttChartEvent except total_ongkir, which carries totalPayment. index
     * goes out as selected_chart_numbers.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "total_ongkir" to totalPayment,
            "selected_date" to selectedDate,
            "selected_chart_numbers" to index
        )

    private companion object {
        const val SHOW_DAILY_ONGKIR_CHART = "show_details_chart_daily_ongkir"
    }
}
