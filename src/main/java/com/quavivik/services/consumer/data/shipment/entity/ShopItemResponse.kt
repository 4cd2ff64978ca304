/*
 * Gson reads one shop item from JSON into nullable fields, so a key missing from the payload
 * leaves its field null instead of failing.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ShopItemResponse(
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("qty")
    val quantity: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_base")
    val priceBase: Double?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("variant_value")
    val variantValue: String?
)
