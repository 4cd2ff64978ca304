package analytics

import app.analytics4.TrackableEvent

/**
 * A shop product detail page was viewed, with the merchant, the product, where it was opened from
 * and its three category levels from the top one down.
 */
class ShopProductViewedEvent(
    private val isLoggedIn: Boolean,
    private val merchantId: Long,
    private val productId: Long,
    private val source: String?,
    private val categoryLevel1: String?,
    private val categoryLevel2: String?,
    private val categoryLevel3: String?
) : TrackableEvent {
    override fun getEventName(): String = "shop_product_viewed"

    override fun getParameters(): Map<String, Any> = mapOf(
        "is_logged_in" to isLoggedIn,
        "merchant_id" to merchantId,
        "product_id" to productId,
        "source" to source.orEmpty(),
        "category_level_1" to categoryLevel1.orEmpty(),
        "category_level_2" to categoryLevel2.orEmpty(),
        "category_level_3" to categoryLevel3.orEmpty()
    )
}
