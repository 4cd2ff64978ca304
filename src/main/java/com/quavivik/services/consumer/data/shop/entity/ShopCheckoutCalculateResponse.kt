package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * Every field is nullable, and product entries reuse ShopCartItemResponse.
 */
data class ShopCheckoutCalculateResponse(

    @c_2("list_products")
    val productList: List<ShopCartItemResponse>?,

    @c_2("convenience_fee")
    val convenienceFee: Double?,

    @c_2("sub_total")
    val subTotal: Double?,

    @c_2("list_shipping_type")
    val shippingTypeList: List<ShippingTypeResponse>?,

    @c_2("origin")
    val origin: String?
)
