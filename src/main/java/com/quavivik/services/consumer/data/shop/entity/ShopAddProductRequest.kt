package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * productId is required, while qty and additionQty are nullable and may be left unset.
 */
data class ShopAddProductRequest(

    @c_2("product_id")
    val productId: Long,

    @c_2("qty")
    val qty: Int?,

    @c_2("addition_qty")
    val additionQty: Int?
)
