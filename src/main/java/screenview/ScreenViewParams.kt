package screenview

import app.analytics4.TrackableEvent

/**
 * The pickup screen was opened, with the unpaid amount, the screen and the product type it was
 * opened with.
 */
class ScreenViewParams(
    private val amount: Double,
    private val screenName: String,
    private val productType: String
) : TrackableEvent {
    override fun getEventName(): String = "pickup_opened"

    override fun getParameters(): Map<String, Any> = mapOf(
        "outstanding_payment" to amount,
        "screen_name" to screenName,
        "product_type" to productType
    )
}
