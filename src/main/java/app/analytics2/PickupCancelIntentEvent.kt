package app.analytics2

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.Shipment

class PickupCancelIntentEvent(
    private val shipment: Shipment,
    private val proceedCancel: Int
) : TrackableEvent {
    override fun getEventName(): String = "pickup_cancel_intent"
    /**
     * shipment_id carries getDetailPackageNames() rather than an id, and a null groupId is sent as an
     * empty string.
     */
    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "shipment_id" to shipment.getDetailPackageNames(),
        "group_id" to shipment.groupId.orEmpty(),
        "proceed_cancel" to proceedCancel,
        "shipment_type" to shipment.shipmentType.shipmentTypeMixpanelEventValue
    )
}
