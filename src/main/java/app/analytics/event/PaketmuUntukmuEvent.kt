/*
 * Sends the paket_untukmu Insider event with a single property, paketmu_type, taken unchanged from
 * the constructor. The map is rebuilt on each read.
 */
package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent

/**
 * Event untuk tracking paket untukmu
 * Event: "paket_untukmu"
 */
class PaketmuUntukmuEvent(
    private val paketmuType: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "paket_untukmu"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "paketmu_type" to paketmuType
        )
}
