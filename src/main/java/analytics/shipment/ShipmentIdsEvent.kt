/*
 * An event whose name the caller chooses. Its only parameter is the given list of shipment ids
 * under shipment_id, passed as is, even when empty.
 */
package analytics.shipment

import app.analytics4.TrackableEvent

class ShipmentIdsEvent(
    private val eventName: String,
    private val listShipmentId: List<String>
) : TrackableEvent {
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        KEY_SHIPMENT_ID to listShipmentId
    )

    override fun getEventName(): String = eventName

    companion object {
        private const val KEY_SHIPMENT_ID = "shipment_id"
    }
}
