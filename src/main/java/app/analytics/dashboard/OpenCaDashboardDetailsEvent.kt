package app.analytics.dashboard

import app.analytics4.TrackableEvent

/**
 * Event when user wants open details of CA Dashboard
 *
 * @property totalStt list total stt that in user selected stt performance
 * @property totalPayment total income that is user selected in stt performance
 *
 */
class OpenCaDashboardDetailsEvent(
    private val totalStt: Int,
    private val totalPayment: Int
) : TrackableEvent {
    override fun getEventName(): String = OPEN_CA_DASHBOARD_DETAILS

    /**
     * totalPayment is sent under total_ongkir, the key the daily and account ongkir events also
     * use. Both values go out as Int.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "total_stt" to totalStt,
            "total_ongkir" to totalPayment
        )

    private companion object {
        const val OPEN_CA_DASHBOARD_DETAILS = "open_ca_dashboard_details"
    }
}
