/*
 * Builds the remove_from_cart tracking event from product name, merchant name and price,
 * rebuilding its property map each time customProperties is read.
 */
package rn

import app.insider.tracking.InsiderTrackingEvent

/**
 * A shop product was removed from the cart.
 */
class InsiderRemoveFromCartEvent(
    private val productName: String,
    private val merchantName: String,
    private val price: Double
) : InsiderTrackingEvent {
    override val eventName: String
        get() = "remove_from_cart"

    override val customProperties: Map<String, Any?>
        get() = mapOf(
            "product_name" to productName,
            "merchant_name" to merchantName,
            "price" to price
        )
}
