/*
 * Builds the cancel_to_reorder Insider tracking event from the canceled shipment type and two
 * outcome flags.
 */
package app.analytics.reorder

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class CancelToReorderEvent(
    private val canceledShipmentType: ShipmentType,
    private val isReorderAsPickup: Boolean,
    private val isSuccess: Boolean
) : InsiderTrackingEvent {
    override val eventName = "cancel_to_reorder"
    /**
     * The custom getter builds a fresh map on each read, and false flags become dropoff and fail.
     */
    override val customProperties get() = mutableMapOf<String, Any>(
        "canceled_shipment" to canceledShipmentType.shipmentTypeMixpanelEventValue,
        "reorder_as" to if (isReorderAsPickup) "pickup" else "dropoff",
        "result" to if (isSuccess) "success" else "fail"
    )
}
