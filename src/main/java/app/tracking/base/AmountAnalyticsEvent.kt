/*
 * Adds an "amount" entry to the shared analytics parameters.
 */
package app.tracking.base

/**
 * Event untuk events dengan amount
 */
class AmountAnalyticsEvent(
    eventName: String,
    origin: String,
    shipmentType: String,
    totalShipment: Int,
    variant: String,
    val amount: Int
) : BaseAnalyticsEvent(eventName, origin, shipmentType, totalShipment, variant) {

    override fun getParameters(): MutableMap<String, Any>? {
        // If the base returns null, the safe call yields null and amount is dropped.
        return super.getParameters()?.apply {
            put("amount", amount)
        }
    }
}
