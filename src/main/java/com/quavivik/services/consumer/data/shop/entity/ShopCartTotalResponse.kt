package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * total is a non-null Int, unlike the nullable Double amounts elsewhere.
 */
data class ShopCartTotalResponse(

    @c_2("total")
    val total: Int
)
