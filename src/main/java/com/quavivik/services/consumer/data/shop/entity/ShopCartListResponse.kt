package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * data itself is non-null, but every field of each entry may be null.
 */
data class ShopCartListResponse(

    @c_2("data")
    val data: List<ShopCartResponse>
) {

    /**
     * productList and isActive may be absent, so check them before use.
     */
    data class ShopCartResponse(

        @c_2("merchant_id")
        val merchantId: Long?,

        @c_2("merchant_name")
        val merchantName: String?,

        @c_2("city")
        val city: String?,

        @c_2("delivery_fee")
        val deliveryFee: Double?,

        @c_2("convenience_fee")
        val convenienceFee: Double?,

        @c_2("product_list")
        val productList: List<ShopProductItemResponse>?,

        @c_2("is_active")
        val isActive: Boolean?
    )
}
