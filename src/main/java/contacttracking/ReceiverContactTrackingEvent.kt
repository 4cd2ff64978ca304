package contacttracking

import app.analytics4.TrackableEvent

/**
 * Logged when the receiver is filled from the phone's contacts, with the picked name and number.
 */
class ReceiverContactTrackingEvent(
    private val name: String,
    private val phoneNumber: String
) : TrackableEvent {

    override fun getEventName(): String = "receiver_contact_selected"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "receiver_name" to name,
        "receiver_phone" to phoneNumber
    )
}
