/*
 * Describes the item-details tracking event for either the pickup or the drop-off page, sending
 * login state, destination, receiver details and the flat-rate flag.
 */
package analytics.events

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import app.insider.tracking.InsiderTrackingEvent as TrackingEvent

class ShipmentItemDetailsEvent(
    @JvmField val loginStatus: Boolean,
    @JvmField val destination: String,
    @JvmField val receiverName: String,
    @JvmField val receiverPhone: PhoneNumber,
    @JvmField val isPickupPage: Boolean,
    @JvmField val isFlatRate: Boolean
) : TrackingEvent {
    /**
     * The name follows the page flag: isPickupPage false yields dropoff_details_item, and true
     * yields pickup_details_item.
     */
    override val eventName: String
        get() = if (isPickupPage) "pickup_details_item" else "dropoff_details_item"

    override val customProperties: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                put("login_status", toYesNo(loginStatus))
                put("destination", destination)
                put("receiver_name", receiverName)
                put("receiver_phone", receiverPhone.internationalNumber)
                // is_flat_rate is sent as "true"/"false" text, the same way as in
                // PickupSummaryEvent.
                put("is_flat_rate", isFlatRate.toString())
            }
        }
}
