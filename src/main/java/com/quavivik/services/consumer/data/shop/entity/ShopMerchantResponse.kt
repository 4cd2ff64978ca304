/*
 * Describes one merchant in a list reply, mapped by Gson from snake_case keys.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must handle gaps. lowPrice is a Double, so decimal amounts
 * are stored as binary approximations. The three image fields each hold their own URL string.
 */
data class ShopMerchantResponse(
    @SerializedName("merchant_id")
    val merchantId: Long?,
    @SerializedName("merchant_name")
    val merchantName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("brand_image_url")
    val brandImageUrl: String?,
    @SerializedName("image_banner_url")
    val imageBannerUrl: String?,
    @SerializedName("low_price")
    val lowPrice: Double?,
    @SerializedName("category")
    val category: String?
)
