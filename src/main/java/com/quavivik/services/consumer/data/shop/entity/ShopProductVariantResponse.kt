package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * Both lists default to null rather than empty, so callers must null-check before iterating.
 */
data class ShopProductVariantResponse(
    @c_2("list_product_variant")
    val listProductVariant: List<ShopProductResponse>? = null,
    @c_2("variant_list")
    val variantList: List<VariantResponse>? = null
) {
    data class VariantResponse(
        @c_2("key")
        val key: String? = null,
        @c_2("value")
        val value: List<String>? = null
    )
}
