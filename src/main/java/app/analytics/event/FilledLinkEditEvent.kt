/*
 * Describes the edit of a filled link as an Insider event with a fixed name and twelve custom
 * properties.
 */
package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent

/**
 * A consignee form that the receiver had already filled was opened for editing on the pickup
 * package detail. The values are sent as given.
 */
class FilledLinkEditEvent(
    private val formId: String,
    private val senderPhone: String,
    private val receiverPhone: String,
    private val paymentStatus: String,
    private val additionalCost: Double,
    private val commodityName: String,
    private val referenceNumber: String,
    private val hasInsurance: Boolean,
    private val additionalServiceCode: String,
    private val pickupDate: String,
    private val flatRateCategory: String,
    private val weight: Double
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "filled_link_edit"

    /**
     * Rebuilt on each read. additionalCost and weight stay Double values instead of text, so 2.5
     * is sent as 2.5. hasInsurance is the only value converted, through toYesNo. Every string is
     * passed unchanged, so an empty pickupDate or referenceNumber is sent empty rather than left
     * out.
     */
    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "form_id" to formId,
            "sender_phone" to senderPhone,
            "receiver_phone" to receiverPhone,
            "payment_status" to paymentStatus,
            "additional_cost" to additionalCost,
            "commodity_name" to commodityName,
            "reference_number" to referenceNumber,
            "has_insurance" to toYesNo(hasInsurance),
            "additional_service_code" to additionalServiceCode,
            "pickup_date" to pickupDate,
            "flat_rate_category" to flatRateCategory,
            "weight" to weight
        )
}
