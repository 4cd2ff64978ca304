/*
 * Describes the pickup_summary_event tracking event, flattening a shipment's category, price,
 * type, product, route and two flags into a property map that is rebuilt on every read.
 */
package analytics.events

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.insider.tracking.InsiderTrackingEvent as TrackingEvent

class PickupSummaryEvent(
    @JvmField val packageCategory: String,
    @JvmField val estimatedPrice: Double,
    @JvmField val shipmentType: ShipmentType,
    @JvmField val productType: String,
    @JvmField val origin: String,
    @JvmField val destination: String,
    @JvmField val isFlatRate: Boolean,
    @JvmField val isDfod: Boolean
) : TrackingEvent {
    override val eventName: String
        get() = "pickup_summary_event"

    override val customProperties: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                put("package_category", packageCategory)
                // The price goes in as a Double, with no rounding or formatting.
                put("estimated_price", estimatedPrice)
                // Only the value property of the ShipmentType is sent, not the object itself.
                put("shipment_type", shipmentType.value)
                put("product_type", productType)
                put("origin", origin)
                put("destination", destination)
                // Uses toString ("true"/"false"), while is_dfod goes through toYesNo.
                put("is_flat_rate", isFlatRate.toString())
                put("is_dfod", toYesNo(isDfod))
            }
        }
}
