/*
 * Builds the analytics event sent when PPOB feedback is submitted. It combines the feedback value,
 * the ticked options and the free text with identifiers and the latest status taken from the order
 * detail.
 */
package app.analytics.ppob

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail

class PpobFeedbackSubmittedEvent(
    private val ppobFeedback: String,
    private val feedbackChecked: List<String>,
    private val feedbackFreeText: String,
    private val orderDetail: OrderDigitalProductDetail
) : TrackableEvent {
    override fun getEventName(): String = "ppob_feedback_submitted"

    /**
     * The checklist is flattened by stripping brackets from the list's text, so ["Slow", "Late"]
     * becomes "Slow, Late" and an empty list becomes an empty string.
     */
    override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
            "ppob_feedback" to ppobFeedback,
            "invoice_id" to orderDetail.detailInvoice.invoiceId,
            "order_id" to orderDetail.order.orderId,
            "status_order" to orderDetail.orderDetailStatusLast.status,
            "ppob_feedback_checklist" to feedbackChecked.toString().replace("[", "").replace("]", ""),
            "ppob_feedback_freetext" to feedbackFreeText
        )
}
