/*
 * Insider tracking event for a shipment choice between pickup and dropoff, carrying the route,
 * package details, product type and insurance flag as custom properties. One class serves both
 * choices, and only the event name depends on the flag.
 */
package app.analytics.shipping

import app.insider.tracking.InsiderTrackingEvent

class ClickPickupDropoffEvent(
    private val isPickup: Boolean,
    private val origin: String,
    private val destination: String,
    private val totalWeight: Double,
    private val dimension: String,
    private val packageCategory: String,
    private val productType: String,
    private val withInsurance: Boolean
) : InsiderTrackingEvent {

    /**
     * True gives click_pickup and false gives click_dropoff; the property map is identical either
     * way.
     */
    override val eventName: String
        get() = if (isPickup) "click_pickup" else "click_dropoff"

    /**
     * A new map is built on every read; totalWeight stays a Double and withInsurance a Boolean
     * rather than being turned into strings.
     */
    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "origin" to origin,
            "destination" to destination,
            "total_weight" to totalWeight,
            "dimension" to dimension,
            "package_category" to packageCategory,
            "with_insurance" to withInsurance,
            "product_type" to productType
        )

}
