/*
 * Describes the tracking event sent when dashboard details open, carrying the STT count and the
 * payment total, which goes out under the total_ongkir key.
 */
package app.dashboard.analytics

import app.insider.tracking.InsiderTrackingEvent

class OpenDashboardDetailsEvent(
    private val totalStt: Int,
    private val totalPayment: Int
) : InsiderTrackingEvent {

    override val eventName: String get() {
        return "open_ca_dashboard_details"
    }

    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf(
            "total_stt" to totalStt,
            "total_ongkir" to totalPayment
        )
    }
}
