package app.analytics.dashboard

import app.analytics4.TrackableEvent

/**
 * Event when user wants open the total stt account list
 *
 * @property totalStt Total stt
 * @property status Status of it
 */
class ShowTotalSttAccountEvent(
    private val totalStt: Int,
    private val status: String
) : TrackableEvent {
    override fun getEventName(): String = SHOW_ONGKIR

    /**
     * status is sent unchanged. total_stt is the key the other stt dashboard events use.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "total_stt" to totalStt,
            "status" to status
        )

    /**
     * Private, so this SHOW_ONGKIR does not clash with the one in ShowTotalOngkirAccountEvent.
     */
    private companion object {
        const val SHOW_ONGKIR = "show_details_chart_total_stt_account"
    }
}
