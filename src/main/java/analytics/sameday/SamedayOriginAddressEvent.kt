/*
 * Unlike the other sameday events, the event name comes from the caller, so one class can report
 * several origin-address events. Its parameters hold the id, the origin and the address.
 */
package analytics.sameday

import app.analytics4.TrackableEvent

class SamedayOriginAddressEvent(
    private val eventName: String,
    val originId: Long,
    val origin: String,
    val address: String
) : TrackableEvent {
    override fun getEventName(): String = eventName

    override fun getParameters(): MutableMap<String, *> {
        return mutableMapOf(
            "origin_id" to originId,
            "origin" to origin,
            "address" to address
        )
    }
}
