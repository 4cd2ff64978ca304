package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * productId is a nullable Int here, whereas ShopAddProductRequest sends it as a Long.
 */
data class ShopAddProductResponse(

    @c_2("product_id")
    val productId: Int?
)
