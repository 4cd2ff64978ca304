/*
 * Builds the paket_untukmu TrackableEvent with one parameter, the paketmu type string passed in by
 * the caller.
 */
package app.analytics.paketmu

import app.analytics4.TrackableEvent

class PaketUntukmuEvent(
    private val paketmuType: String
) : TrackableEvent {

    override fun getEventName(): String = "paket_untukmu"

    override fun getParameters(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("paketmu_type", paketmuType)
    }
}
