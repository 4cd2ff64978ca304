/*
 * Builds the trackable event for opening the receiver screen, carrying the sender's details, the
 * previous screen and the login status.
 */
package app.analytics2

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

class PickupReceiverOpenedEvent(
    private val senderAddress: String,
    private val senderName: String,
    private val senderPhone: PhoneNumber,
    private val previousScreen: String,
    private val loginStatus: Boolean,
    private val isPickupPage: Boolean = true
) : TrackableEvent {
    /**
     * isPickupPage defaults to true, so only callers passing false get dropoff_receiver_opened.
     */
    override fun getEventName(): String = if (isPickupPage) "pickup_receiver_opened" else "dropoff_receiver_opened"
    /**
     * The sender phone goes out as its localNumber.
     */
    override fun getParameters() = mutableMapOf<String, Any>(
        "sender_address" to senderAddress,
        "sender_name" to senderName,
        "sender_phone" to senderPhone.localNumber,
        "previous_screen" to previousScreen,
        "login_status" to loginStatus.toYesNo()
    )
}
