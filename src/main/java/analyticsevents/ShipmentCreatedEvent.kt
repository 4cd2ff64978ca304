package analyticsevents

import analytics.AnalyticsEvent
import android.os.Bundle
import com.quavivik.services.consumer.domain.shipment.entity.Shipment

/**
 * The Firebase form of a created favorite drop-off, sent under the same name as PurchaseEvent.
 */
class ShipmentCreatedEvent(
    private val doOrder: Shipment,
    private val shipperAddress: String
) : AnalyticsEvent {
    override val name: String get() = "purchase"

    override val parameters: Bundle get() = Bundle().apply {
        putString("shipment_type", doOrder.shipmentType.value)
        putString("shipper_address", shipperAddress)
    }
}
