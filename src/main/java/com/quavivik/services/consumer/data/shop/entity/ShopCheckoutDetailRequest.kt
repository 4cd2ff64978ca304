package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * Both fields are non-null, unlike the nullable qty in ShopAddProductRequest.
 */
data class ShopCheckoutDetailRequest(

    @c_2("product_id")
    val productId: Long,

    @c_2("quantity")
    val qty: Int
)
