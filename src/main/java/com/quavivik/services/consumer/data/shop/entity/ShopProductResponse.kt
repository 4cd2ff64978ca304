/*
 * Holds one product that Gson decodes from JSON, with merchant, price, size, image, stock, variant
 * and category fields. Every property is nullable with a null default. Kotlin therefore provides a
 * no-arg constructor, a partial payload decodes without error, and callers must handle null on
 * each read. The same type sits inside ShopProductListResponse.data and
 * ShopProductSectionResponse.listProduct, so changing a key here changes both.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

/**
 * Some names differ from their keys: is_active fills isVariantActive and variant_value_1 fills
 * variantValue1. Renaming a property leaves decoding intact, but editing an annotation string
 * changes which key is read.
 */
data class ShopProductResponse(

    @SerializedName("product_id")
    val productId: Long? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("merchant_id")
    val merchantId: Long? = null,

    @SerializedName("merchant_name")
    val merchantName: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("information")
    val information: String? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("weight")
    val weight: Double? = null,

    @SerializedName("height")
    val height: Double? = null,

    @SerializedName("length")
    val length: Double? = null,

    @SerializedName("width")
    val width: Double? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("image_pdp")
    val imagePdp: List<String>? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("merchant_city")
    val merchantCity: String? = null,

    @SerializedName("brand_image")
    val brandImage: String? = null,

    @SerializedName("order_product")
    val orderProduct: Long? = null,

    @SerializedName("stock")
    val stock: Int? = null,

    @SerializedName("total_variants")
    val totalVariants: Int? = null,

    @SerializedName("child_product_id")
    val childProductId: Long? = null,

    @SerializedName("variant_value_1")
    val variantValue1: String? = null,

    @SerializedName("variant_value_2")
    val variantValue2: String? = null,

    @SerializedName("variants")
    val variants: List<String>? = null,

    @SerializedName("lowest_weight")
    val lowestWeight: Double? = null,

    @SerializedName("highest_weight")
    val highestWeight: Double? = null,

    @SerializedName("is_active")
    val isVariantActive: Boolean? = null,

    @SerializedName("category_level_1")
    val categoryLevel1: String? = null,

    @SerializedName("category_level_2")
    val categoryLevel2: String? = null,

    @SerializedName("category_level_3")
    val categoryLevel3: String? = null
)
