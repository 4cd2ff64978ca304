/*
 * Builds the trackable event sent when a package detail screen opens, carrying receiver details,
 * saved-receiver flags, the label and the flat-rate flag. isPickupPage picks between the pickup
 * and dropoff event names.
 */
package app.analytics2

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

class DetailPackageOpenedEvent(
    private val receiverAddress: String,
    private val receiverName: String,
    private val receiverPhone: PhoneNumber,
    private val isUsingSavedReceiver: Boolean,
    private val isReceiverSaved: Boolean,
    private val label: String,
    private val isPickupPage: Boolean,
    private val isFlatRate: Boolean
) : TrackableEvent {
    override fun getEventName(): String = if (isPickupPage) "detail_package_opened" else "dropoff_package_opened"
    /**
     * The phone goes out as its localNumber, and the two saved flags go through toYesNo, while
     * is_flat_rate stays a raw Boolean.
     */
    override fun getParameters() = mutableMapOf<String, Any>(
        "receiver_address" to receiverAddress,
        "receiver_name" to receiverName,
        "receiver_phone" to receiverPhone.localNumber,
        "saved_receiver_used" to isUsingSavedReceiver.toYesNo(),
        "is_receiver_saved" to isReceiverSaved.toYesNo(),
        "label" to label,
        "is_flat_rate" to isFlatRate
    )
}
