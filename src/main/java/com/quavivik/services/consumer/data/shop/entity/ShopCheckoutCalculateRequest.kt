package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * Both fields are required, though detailProduct may still be an empty list.
 */
data class ShopCheckoutCalculateRequest(

    @c_2("detail_product")
    val detailProduct: List<ShopCheckoutDetailRequest>,

    @c_2("destination")
    val destination: String
)
