/*
 * Reports a click on editing an unpaid shipment, with the same group id and mapped shipment-type
 * properties as the cancel event, under "click_edit_unpaid".
 */
package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class ClickEditUnpaidEvent(
    private val shipmentType: ShipmentType,
    private val groupId: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "click_edit_unpaid"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "shipment_type" to shipmentType.shipmentTypeMixpanelEventValue,
            "group_id" to groupId
        )
}
