/*
 * Analytics event named payment_opened. It carries triggeredBy and totalTagihan under fixed keys,
 * and each getParameters call builds a new map.
 */
package app.payment.event

import app.analytics4.TrackableEvent

class PaymentOpenedEvent(private val triggeredBy: String, private val totalTagihan: Double) :
    TrackableEvent {

    override fun getParameters(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("triggered_by", triggeredBy)
            put("total_tagihan", totalTagihan)
        }
    }

    override fun getEventName(): String {
        return "payment_opened"
    }
}
