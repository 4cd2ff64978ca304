package app.analytics2

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.Shipment

class PickupCancelledEvent(
    private val cancellationReasonId: String,
    private val cancellationReasonNote: String,
    private val lastCourierStatus: String,
    private val shipment: Shipment
) : TrackableEvent {
    override fun getEventName(): String = "pickup_cancelled"
    /**
     * Null groupId or detailPackage send empty strings, but a non-null detailPackage must not be
     * empty because first() throws on an empty list. use_pickup_booster is true only for a
     * positive amount.
     */
    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "shipment_id" to shipment.getDetailPackageNames(),
        "cancellation_reason_id" to cancellationReasonId,
        "cancellation_reason_note" to cancellationReasonNote,
        "last_courier_status" to lastCourierStatus,
        "group_id" to shipment.groupId.orEmpty(),
        "shipment_type" to shipment.shipmentType.shipmentTypeMixpanelEventValue,
        "origin" to shipment.detailPackage?.first()?.origin.orEmpty(),
        "use_pickup_booster" to (shipment.pickupBoosterAmount > 0),
        "pickup_booster_amount" to shipment.pickupBoosterAmount
    )
}
