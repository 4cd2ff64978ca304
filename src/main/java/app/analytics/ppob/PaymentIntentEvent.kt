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
     * invoice_id is wrapped in parentheses, so "INV1" is sent as "(INV1)". The amount is passed as
     * read from the product.
     */
    override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
            "phone_number" to phoneNumber,
            "category_name" to categoryName,
            "product_name" to ppobCreditProduct.productName,
            "amount" to ppobCreditProduct.amount,
            "invoice_id" to "($invoiceId)"
        )
}
