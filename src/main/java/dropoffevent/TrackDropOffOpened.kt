package dropoffevent

import app.analytics4.TrackableEvent

/**
 * The drop-off screen was opened, with the unpaid amount, the screen and the product type it was
 * opened with.
 */
class TrackDropOffOpened(
    private val outstandingPaymentAmount: Double,
    private val screenName: String,
    private val productType: String
) : TrackableEvent {
    override fun getEventName(): String = "dropoff_opened"

    override fun getParameters(): Map<String, Any> = mapOf(
        "outstanding_payment" to outstandingPaymentAmount,
        "screen_name" to screenName,
        "product_type" to productType
    )
}
