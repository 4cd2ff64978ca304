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
    override val eventName: String
        get() = SHOW_ONGKIR

    /**
     * paymentType is sent as ongkir_type, and total as total_ongkir, the key other ongkir events
     * share.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf(
            "total_ongkir" to total,
            "ongkir_type" to paymentType
        )

    private companion object {
        const val SHOW_ONGKIR = "show_details_chart_total_ongkir_account"
    }
}
