/*
 * Describes a checkout page view for analytics. The product names and quantities arrive as single
 * strings, and the amounts are passed on unchanged as parameters.
 */
package mixpanelevent

import app.analytics4.TrackableEvent

/**
 * The shop checkout page was viewed, with its products, their quantities and the amounts.
 */
class CheckoutPageViewEvent(
    private val productNames: String,
    private val productQuantities: String,
    private val totalQuantity: Int,
    private val subTotal: Double,
    private val convenienceFee: Double,
    private val affiliateData: String
) : TrackableEvent {
    override fun getEventName(): String = "checkout_page_view"

    /**
     * The affiliate data is sent under the key "affiliate", not under the name of its field.
     */
    override fun getParameters(): Map<String, Any> = mapOf(
        "product_names" to productNames,
        "product_quantities" to productQuantities,
        "total_quantity" to totalQuantity,
        "sub_total" to subTotal,
        "convenience_fee" to convenienceFee,
        "affiliate" to affiliateData
    )
}
