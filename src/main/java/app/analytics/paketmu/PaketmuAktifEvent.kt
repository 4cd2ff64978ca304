/*
 * Builds the paketmu_aktif TrackableEvent with both counts as Int parameters, so counts of 2 and 0
 * become penjemputan_count=2 and pengiriman_count=0.
 */
package app.analytics.paketmu

import app.analytics4.TrackableEvent

class PaketmuAktifEvent(
    private val penjemputanCount: Int,
    private val pengirimanCount: Int
) : TrackableEvent {

    override fun getEventName(): String = "paketmu_aktif"

    override fun getParameters(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("penjemputan_count", penjemputanCount)
        put("pengiriman_count", pengirimanCount)
    }
}
