package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * All fields are nullable, including merchantId and lowPrice, so code that keys or prices by them
 * must handle null.
 */
data class ShopMerchantResponse(
    @c_2("merchant_id")
    val merchantId: Long?,
    @c_2("merchant_name")
    val merchantName: String?,
    @c_2("description")
    val description: String?,
    @c_2("address")
    val address: String?,
    @c_2("district")
    val district: String?,
    @c_2("city")
    val city: String?,
    @c_2("image_url")
    val imageUrl: String?,
    @c_2("brand_image_url")
    val brandImageUrl: String?,
    @c_2("image_banner_url")
    val imageBannerUrl: String?,
    @c_2("low_price")
    val lowPrice: Double?,
    @c_2("category")
    val category: String?
)
