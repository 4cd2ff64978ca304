package mixpanelevent

import app.analytics4.TrackableEvent

/**
 * Logged when the pickup flow reaches its summary: pickup_summary when isPickupPage is true and
 * dropoff_summary otherwise. isFlatRate arrives as 1 or 0 and is sent as given.
 */
class PickupSummaryFlowEvent(
    private val destination: String,
    private val consigneeArea: String,
    private val origin: String,
    private val senderName: String,
    private val packageCategory: String,
    private val weight: Double,
    private val length: Double,
    private val width: Double,
    private val height: Double,
    private val productType: String,
    private val isPickupPage: Boolean,
    private val isFlatRate: Int,
    private val flatRateCategory: String
) : TrackableEvent {
    override fun getEventName(): String = if (isPickupPage) "pickup_summary" else "dropoff_summary"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "destination" to destination,
        "consignee_area" to consigneeArea,
        "origin" to origin,
        "sender_name" to senderName,
        "package_category" to packageCategory,
        "weight" to weight,
        "length" to length,
        "width" to width,
        "height" to height,
        "product_type" to productType,
        "is_flat_rate" to isFlatRate,
        "flat_rate_category" to flatRateCategory
    )
}
