package app.dashboard.analytics

import app.insider.tracking.InsiderEvent2

class ShowSttAccountChartEvent(
    private val totalStt: Int,
    private val status: String
) : InsiderEvent2 {

    override fun getEventName(): String {
        return "show_details_chart_total_stt_account"
    }

    override fun getCustomProperties(): MutableMap<String, Any> {
        // status is passed through as given; nothing here limits it to known values.
        return mutableMapOf(
            "total_stt" to totalStt,
            "status" to status
        )
    }
}
