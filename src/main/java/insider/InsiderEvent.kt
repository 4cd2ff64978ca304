package insider

import app.insider.tracking.InsiderTrackingEvent

/**
 * A named Insider event with its id, groups, image, price and extra properties.
 */
class InsiderEvent(
    private val event: String,
    private val id: String,
    private val groupArray: List<String>,
    private val imageUrl: String,
    private val totalPrice: Double,
    private val properties: Map<String, Any?>
) : InsiderTrackingEvent {
    override val eventName: String
        get() = event

    override val customProperties: Map<String, Any?>
        get() = mapOf(
            "id" to id,
            "groups" to groupArray,
            "image_url" to imageUrl,
            "total_price" to totalPrice
        ) + properties
}
