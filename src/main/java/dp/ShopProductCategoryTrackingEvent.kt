package dp

import app.analytics4.TrackableEvent

/**
 * A shop product category was viewed. Missing names go out as empty text.
 */
class ShopProductCategoryTrackingEvent(
    private val categoryId: Long?,
    private val categoryName: String?,
    private val level2Name: String?,
    private val level3Name: String?
) : TrackableEvent {
    override fun getEventName(): String = "view_product_category"

    override fun getParameters(): Map<String, Any> = mapOf(
        "category_id" to (categoryId ?: -1L),
        "category_name" to categoryName.orEmpty(),
        "category_level_2" to level2Name.orEmpty(),
        "category_level_3" to level3Name.orEmpty()
    )
}
