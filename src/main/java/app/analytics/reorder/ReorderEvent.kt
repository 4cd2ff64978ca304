/*
 * Builds the reorder Insider tracking event, sending the shipment type's Mixpanel value and the
 * dfod flag passed through toYesNo.
 */
package app.analytics.reorder

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class ReorderEvent(
    private val shipmentType: ShipmentType,
    private val isDfod: Boolean
) : InsiderTrackingEvent {
    override val eventName = "reorder"
    /**
     * Rebuilt on every read.
     */
    override val customProperties get() = mutableMapOf<String, Any>(
        "shipment_type" to shipmentType.shipmentTypeMixpanelEventValue,
        "is_dfod" to toYesNo(isDfod)
    )
}
