/*
 * Builds the analytics event for opening PPOB feedback from the chosen feedback value. It adds the
 * invoice id, the order id and the latest order status, all read from the given order detail.
 */
package app.analytics.ppob

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail

class PpobFeedbackIntentEvent(
    private val ppobFeedback: String,
    private val orderDetail: OrderDigitalProductDetail
) : TrackableEvent {
    override fun getEventName(): String = "ppob_feedback_intent"

    override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
            "ppob_feedback" to ppobFeedback,
            "invoice_id" to orderDetail.detailInvoice.invoiceId,
            "order_id" to orderDetail.order.orderId,
            "status_order" to orderDetail.orderDetailStatusLast.status
        )
}
