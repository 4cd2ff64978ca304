/*
 * Builds the add_to_cart tracking event. Its property map is rebuilt on each read and carries a
 * null variant_id when no variant id is given.
 */
package rn

import app.insider.tracking.InsiderTrackingEvent

/**
 * A shop product was added to the cart.
 */
class InsiderAddToCartEvent(
    private val variantId: Long?,
    private val variantName: String,
    private val price: Double
) : InsiderTrackingEvent {
    override val eventName: String
        get() = "add_to_cart"

    override val customProperties: Map<String, Any?>
        get() = mapOf(
            "variant_id" to variantId,
            "variant_name" to variantName,
            "price" to price
        )
}
