/*
 * Describes the tracking event for showing the account's STT total chart, pairing the STT count
 * with a status string in its properties.
 */
package app.dashboard.analytics

import app.insider.tracking.InsiderTrackingEvent

class ShowSttAccountChartEvent(
    private val totalStt: Int,
    private val status: String
) : InsiderTrackingEvent {

    override val eventName: String get() {
        return "show_details_chart_total_stt_account"
    }

    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf(
            "total_stt" to totalStt,
            "status" to status
        )
    }
}
