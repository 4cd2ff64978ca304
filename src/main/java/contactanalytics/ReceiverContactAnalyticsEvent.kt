package contactanalytics

import app.insider.tracking.InsiderTrackingEvent

/**
 * The Insider form of the receiver picked from the phone's contacts.
 */
class ReceiverContactAnalyticsEvent(
    private val name: String,
    private val phoneNumber: String
) : InsiderTrackingEvent {

    override val eventName: String get() = "receiver_contact_selected"

    override val customProperties: Map<String, Any> get() = mutableMapOf(
        "receiver_name" to name,
        "receiver_phone" to phoneNumber
    )
}
