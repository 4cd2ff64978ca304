package app.analytics.dashboard

import app.analytics4.TrackableEvent

/**
 * Event when user wants open the total ongkir account list
 *
 * @property total Total ongkir
 * @property paymentType Selected ongkir type
 */
class ShowTotalOngkirAccountEvent(
    private val total: Int,
    private val paymentType: String
) : TrackableEvent {
    override fun getEventName(): String = SHOW_ONGKIR

    /**
     * paymentType is sent as ongkir_type, and total as total_ongkir, the key other ongkir events
     * share.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "total_ongkir" to total,
            "ongkir_type" to paymentType
        )

    private companion object {
        const val SHOW_ONGKIR = "show_details_chart_total_ongkir_account"
    }
}
