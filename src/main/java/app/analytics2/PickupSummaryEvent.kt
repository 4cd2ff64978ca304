/*
 * Describes a pickup or drop-off summary as an analytics event, and turns its constructor values
 * into a new parameter map on every getParameters call.
 */
package app.analytics2

import app.analytics4.TrackableEvent

class PickupSummaryEvent(
    private val receiverAddress: String,
    private val receiverName: String,
    private val senderAddress: String,
    private val senderName: String,
    private val packageCategory: String,
    private val isDropShip: Boolean,
    private val totalWeight: Double,
    private val withInsurance: Boolean,
    private val withCod: Boolean,
    private val productType: String,
    private val isPickupPage: Boolean,
    private val isFlatRate: Boolean,
    private val isDfod: Boolean
) : TrackableEvent {

    override fun getEventName(): String {
        // One class serves both flows: isPickupPage true gives "pickup_summary" and false gives
        // "dropoff_summary", while the parameter map stays the same.
        return if (isPickupPage) {
            "pickup_summary"
        } else {
            "dropoff_summary"
        }
    }

    override fun getParameters(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["receiver_address"] = receiverAddress
        params["receiver_name"] = receiverName
        params["sender_address"] = senderAddress
        params["sender_name"] = senderName
        params["package_category"] = packageCategory
        params["is_dropship"] = isDropShip.toYesNo()
        // Weight goes in as the raw Double, so a value of 2.5 is stored as 2.5 and is not
        // converted to text.
        params["total_weight"] = totalWeight
        params["with_insurance"] = withInsurance.toYesNo()
        params["with_cod"] = withCod.toYesNo()
        params["product_type"] = productType
        // Unlike the other flags, isFlatRate is stored as a Boolean rather than through toYesNo.
        params["is_flat_rate"] = isFlatRate
        params["is_dfod"] = isDfod.toYesNo()
        return params
    }
}
