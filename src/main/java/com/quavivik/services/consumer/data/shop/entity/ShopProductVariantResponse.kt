/*
 * Gson fills this from a JSON response holding product entries and variant options, each option a
 * key with a list of string values; every field is nullable.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopProductVariantResponse(
    @SerializedName("list_product_variant")
    val listProductVariant: List<ShopProductResponse>? = null,
    @SerializedName("variant_list")
    val variantList: List<VariantResponse>? = null
) {
    data class VariantResponse(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("value")
        val value: List<String>? = null
    )
}
