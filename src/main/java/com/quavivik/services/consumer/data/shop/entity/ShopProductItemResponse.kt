/*
 * Holds one product row that Gson decodes from JSON, with each property bound to a snake_case key
 * by its annotation. Every property is nullable and defaults to null, so a key missing from the
 * payload reads as null instead of failing.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

/**
 * The keys value_1 and value_2 fill variantValue1 and variantValue2, so the annotation string
 * decides the match, not the property name.
 */
data class ShopProductItemResponse(
    @SerializedName("product_id")
    val productId: Long? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("weight")
    val weight: Double? = null,

    @SerializedName("is_active")
    val isActive: Boolean? = null,

    @SerializedName("stock")
    val stock: Int? = null,

    @SerializedName("qty")
    val qty: Int? = null,

    @SerializedName("is_adjustment")
    val isAdjustment: Boolean? = null,

    @SerializedName("parent_product_id")
    val parentProductId: Long? = null,

    @SerializedName("value_1")
    val variantValue1: String? = null,

    @SerializedName("value_2")
    val variantValue2: String? = null,

    @SerializedName("have_commission")
    val haveCommission: Boolean? = null
)
