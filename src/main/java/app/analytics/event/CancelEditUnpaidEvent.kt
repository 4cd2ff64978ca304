/*
 * Reports that an edit of an unpaid shipment was cancelled, sending the group id and the shipment
 * type's mapped tracking value rather than the enum itself.
 */
package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class CancelEditUnpaidEvent(
    private val shipmentType: ShipmentType,
    private val groupId: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "cancel_edit_unpaid"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "shipment_type" to shipmentType.shipmentTypeMixpanelEventValue,
            "group_id" to groupId
        )
}
