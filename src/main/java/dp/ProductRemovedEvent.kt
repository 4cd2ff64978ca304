package dp

import app.analytics4.TrackableEvent

/**
 * A product was removed from the shop cart.
 */
class ProductRemovedEvent(private val productId: Long) : TrackableEvent {
    override fun getEventName(): String = "product_removed"

    override fun getParameters(): Map<String, Any> = mapOf("product_id" to productId)
}
