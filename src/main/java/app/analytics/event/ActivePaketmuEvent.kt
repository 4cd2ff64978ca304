/*
 * Reports the pickup and delivery counts under the fixed event name "paketmu_aktif".
 */
package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent

/**
 * Event untuk tracking jumlah active shipment di paketmu
 * Event: "paketmu_aktif"
 */
class ActivePaketmuEvent(
    private val penjemputanCount: Int,
    private val pengirimanCount: Int
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "paketmu_aktif"

    /**
     * The getter builds a new map on every read, so each read returns its own copy of the two
     * constructor counts.
     */
    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "penjemputan_count" to penjemputanCount,
            "pengiriman_count" to pengirimanCount
        )
}
