package shopentity

import com.quavivik.services.consumer.domain.shop.entity.ShopProduct

/**
 * The variants of one shop product: every variant product, and each variant group's key (for
 * example "Warna") with the values it offers, in display order.
 */
data class ShopProductVariants(
    val variants: List<ShopProduct>,
    val variantList: List<Variant>
) {
    data class Variant(
        val key: String,
        val value: List<String>
    )
}
