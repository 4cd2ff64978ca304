package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * Both the merchant list and section may be null.
 */
data class ShopMerchantListResponse(
    @c_2("data")
    val data: List<ShopMerchantResponse>?,
    @c_2("section")
    val section: String?
)
