package io

import app.analytics4.TrackableEvent

/**
 * The sender detail of a shipment of [productName] was opened from [source]; isDropoff tells a
 * drop-off from a pickup.
 */
class SolroNorEvent(
    private val productName: String,
    private val source: String,
    private val isDropoff: Boolean
) : TrackableEvent {
    override fun getEventName(): String = "sender_detail"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "product_name" to productName,
        "source" to source,
        "is_dropoff" to isDropoff.toYesNo()
    )
}
