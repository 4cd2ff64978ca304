package app.analytics.ppob

import app.analytics4.TrackableEvent
import ppob.PPOBCreditProduct

class PaymentIntentEvent(
    private val phoneNumber: String,
    private val ppobCreditProduct: PPOBCreditProduct,
    private val categoryName: String,
    private val invoiceId: String
) : TrackableEvent {
    override fun getEventName(): String = "payment_intent"

    /**
     * invoice_id is sent as it is. The amount is passed as read from the product.
     */
    override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
            "phone_number" to phoneNumber,
            "category_name" to categoryName,
            "product_name" to ppobCreditProduct.productName,
            "amount" to ppobCreditProduct.amount,
            "invoice_id" to invoiceId
        )
}
