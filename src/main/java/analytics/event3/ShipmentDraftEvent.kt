/*
 * Reports that a shipment draft was used or deleted. isDelete picks the event name, and the
 * shipment type string is sent unchanged as the only property, in a map that is built fresh on
 * each read.
 */
package analytics.event3

import app.insider.tracking.InsiderTrackingEvent

class ShipmentDraftEvent(
    private val isDelete: Boolean,
    private val shipmentType: String
) : InsiderTrackingEvent {

    override val eventName: String get() = if (isDelete) EVENT3_DELETE_DRAFT else EVENT3_USE_DRAFT

    override val customProperties: MutableMap<String, Any> get() = mutableMapOf(
        EVENT3_DATA_KEY_SHIPMENT_TYPE to shipmentType
    )

    companion object {
        private const val EVENT3_USE_DRAFT = "use_draft"
        private const val EVENT3_DELETE_DRAFT = "delete_draft"
        private const val EVENT3_DATA_KEY_SHIPMENT_TYPE = "shipment_type"
    }
}
