/*
 * Builds the Insider event for a created shipment. Only isPickup decides eventName, and
 * customProperties builds a fresh map on each read.
 */
package analytics.events

import app.insider.tracking.InsiderTrackingEvent

/**
 * The Insider form of a created favorite shipment: pickup_requested when isPickup is true and
 * dropoff_requested otherwise. Null texts are sent as "".
 */
class ShipmentCreatedEvent(
    private val userId: String,
    private val timeSelected: String,
    private val dateSelected: String?,
    private val shipmentType: String,
    private val trackingUserId: String,
    private val listShipmentId: List<String>,
    private val groupId: String,
    private val isCod: Boolean,
    private val isPickup: Boolean
) : InsiderTrackingEvent {
    override val eventName: String
        get() = if (isPickup) "pickup_requested" else "dropoff_requested"

    /**
     * shipment_id is the list's toString, so ["S1", "S2"] is sent as "[S1, S2]". with_cod goes
     * through toYesNo, like the COD flag of the other Insider events. userId, groupId and the
     * other strings are sent unchanged.
     */
    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "user_id" to userId,
            "time_selected" to timeSelected,
            "date_selected" to dateSelected.orEmpty(),
            "shipment_type" to shipmentType,
            "tracking_user_id" to trackingUserId,
            "shipment_id" to listShipmentId.toString(),
            "group_id" to groupId,
            "with_cod" to toYesNo(isCod)
        )
}
