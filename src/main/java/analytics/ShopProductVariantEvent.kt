package analytics

import app.analytics4.TrackableEvent

/**
 * The variant picker of a shop product was opened. Each of the first two variant groups is sent
 * with its name and its values.
 */
class ShopProductVariantEvent(
    private val isLoggedIn: Boolean,
    private val productId: Long,
    private val productName: String,
    private val variantGroup1Parent: String,
    private val variantGroup1Values: String,
    private val variantGroup2Parent: String,
    private val variantGroup2Values: String
) : TrackableEvent {
    override fun getEventName(): String = "shop_product_variant"

    override fun getParameters(): Map<String, Any> = mapOf(
        "is_logged_in" to isLoggedIn,
        "product_id" to productId,
        "product_name" to productName,
        "variant_group_1" to variantGroup1Parent,
        "variant_group_1_values" to variantGroup1Values,
        "variant_group_2" to variantGroup2Parent,
        "variant_group_2_values" to variantGroup2Values
    )
}
