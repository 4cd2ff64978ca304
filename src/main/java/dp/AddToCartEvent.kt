/*
 * Maps the add-to-cart details to a parameter map with fixed keys under the event name
 * add_to_cart. Every value goes out as given except the variant id.
 */
package dp

import app.analytics4.TrackableEvent

/**
 * A shop product was added to the cart with a known quantity.
 */
class AddToCartEvent(
    private val isLoggedIn: Boolean,
    private val productId: Long,
    private val productVariantId: Long?,
    private val quantity: Int,
    private val parentProductId: Long,
    private val variant1Name: String,
    private val variant2Name: String,
    private val productStock: Long,
    private val productName: String,
    private val affiliateData: String,
    private val option0ID: String,
    private val option1ID: String,
    private val option2ID: String
) : TrackableEvent {
    override fun getEventName(): String = "add_to_cart"

    /**
     * A null productVariantId is sent as 0, so a product with no variant and one with variant id 0
     * send the same value.
     */
    override fun getParameters(): Map<String, Any> = mapOf(
        "is_logged_in" to isLoggedIn,
        "product_id" to productId,
        "product_variant_id" to (productVariantId ?: 0L),
        "quantity" to quantity,
        "parent_product_id" to parentProductId,
        "variant_1_name" to variant1Name,
        "variant_2_name" to variant2Name,
        "product_stock" to productStock,
        "product_name" to productName,
        "affiliate_data" to affiliateData,
        "option_0_id" to option0ID,
        "option_1_id" to option1ID,
        "option_2_id" to option2ID
    )
}
