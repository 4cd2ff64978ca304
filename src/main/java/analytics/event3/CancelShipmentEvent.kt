/*
 * Describes a shipment cancellation as an InsiderTrackingEvent. The constructor fixes every value,
 * eventName picks the pickup or dropoff name from isPickup, and customProperties turns the fields
 * into seven snake_case entries. Both properties are computed on each read, so the object holds no
 * state beyond its constructor values.
 */
package analytics.event3

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class CancelShipmentEvent(
    private val isPickup: Boolean,
    private val shipmentType: ShipmentType,
    private val shipmentId: String,
    private val cancellationReasonId: String,
    private val cancellationReasonNote: String,
    private val lastCourierStatus: String,
    private val groupId: String,
    private val origin: String
) : InsiderTrackingEvent {

    /**
     * The dropoff name has the same string as DropoffCancelledEvent's name, but it is sent through
     * InsiderTrackingEvent.
     */
    override val eventName: String get() = if (isPickup) {
        EVENT3_PICKUP_CANCELLED
    } else {
        EVENT3_DROPOFF_CANCELLED
    }

    /**
     * A new map is built on every read, so edits a caller makes to one returned map never reach
     * later reads. Strings go in as given, empty ones included; only shipmentType is converted,
     * through its shipmentTypeMixpanelEventValue.
     */
    override val customProperties: MutableMap<String, Any> get() = mutableMapOf(
        EVENT3_KEY_SHIPMENT_ID to shipmentId,
        EVENT3_KEY_CANCELLATION_REASON_ID to cancellationReasonId,
        EVENT3_KEY_CANCELLATION_REASON_NOTE to cancellationReasonNote,
        EVENT3_KEY_LAST_COURIER_STATUS to lastCourierStatus,
        EVENT3_KEY_GROUP_ID to groupId,
        EVENT3_KEY_SHIPMENT_TYPE to shipmentType.shipmentTypeMixpanelEventValue,
        EVENT3_KEY_ORIGIN to origin
    )

    companion object {
        // This is the only public constant here, so other code can match the pickup event name;
        // every key and the dropoff name stay private.
        const val EVENT3_PICKUP_CANCELLED = "pickup_cancelled"

        private const val EVENT3_DROPOFF_CANCELLED = "dropoff_cancelled"
        private const val EVENT3_KEY_SHIPMENT_ID = "shipment_id"
        private const val EVENT3_KEY_CANCELLATION_REASON_ID = "cancellation_reason_id"
        private const val EVENT3_KEY_CANCELLATION_REASON_NOTE = "cancellation_reason_note"
        private const val EVENT3_KEY_LAST_COURIER_STATUS = "last_courier_status"
        private const val EVENT3_KEY_GROUP_ID = "group_id"
        private const val EVENT3_KEY_SHIPMENT_TYPE = "shipment_type"
        private const val EVENT3_KEY_ORIGIN = "origin"
    }
}
