package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * Every field is nullable, and prices and fees are Doubles rather than whole amounts.
 */
data class ShopCartItemResponse(

    @c_2("product_id")
    val productId: Long?,

    @c_2("product_name")
    val productName: String?,

    @c_2("product_price")
    val productPrice: Double?,

    @c_2("quantity")
    val qty: Int?,

    @c_2("sub_total_item")
    val subtotalItem: Double?,

    @c_2("delivery_fee_item")
    val deliveryFeeItem: Double?
)
