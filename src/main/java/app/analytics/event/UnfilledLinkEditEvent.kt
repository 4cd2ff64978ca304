package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent

/**
 * A form link that the receiver had not filled yet was opened for editing on the pickup package
 * detail; the link token is the last path segment of the link.
 */
class UnfilledLinkEditEvent(
    private val linkToken: String,
    private val senderPhone: String,
    private val paymentStatus: String,
    private val commodityName: String,
    private val referenceNumber: String,
    private val hasInsurance: Boolean,
    private val pickupDate: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "unfilled_link_edit"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "link_token" to linkToken,
            "sender_phone" to senderPhone,
            "payment_status" to paymentStatus,
            "commodity_name" to commodityName,
            "reference_number" to referenceNumber,
            "has_insurance" to toYesNo(hasInsurance),
            "pickup_date" to pickupDate
        )
}
