/*
 * Defines the "invoice_active" tracking event, which sends totalTagihan and the activeUnpaid count
 * as custom properties. The getter builds a new map on each read.
 */
package app.analytics.events

import app.insider.tracking.InsiderTrackingEvent

class InvoiceActiveEvent(
    private val totalTagihan: Double,
    private val activeUnpaid: Int
) : InsiderTrackingEvent {
    override val customProperties: Map<String, Any?>
        get() = mutableMapOf(
            "total_tagihan" to totalTagihan,
            "active_unpaid" to activeUnpaid
        )

    override val eventName: String
        get() = EVENT_NAME

    companion object {
        private const val EVENT_NAME = "invoice_active"
    }
}
