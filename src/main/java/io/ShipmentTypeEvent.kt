package io

import app.analytics4.TrackableEvent

/**
 * The shipment form was opened from [source].
 */
class ShipmentTypeEvent(private val source: String) : TrackableEvent {
    override fun getEventName(): String = "shipment_type"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "source" to source
    )
}
