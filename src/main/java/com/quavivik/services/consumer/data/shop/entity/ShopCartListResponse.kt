/*
 * Gson-mapped cart listing grouped by merchant: the outer data list holds one ShopCartResponse per
 * merchant, and each one carries its own fees and products.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopCartListResponse(

    @SerializedName("data")
    val data: List<ShopCartResponse>
) {

    /**
     * One merchant's share of the cart, with its city, delivery and convenience fees, an is_active
     * flag and its ShopProductItemResponse list; all of these are nullable.
     */
    data class ShopCartResponse(

        @SerializedName("merchant_id")
        val merchantId: Long?,

        @SerializedName("merchant_name")
        val merchantName: String?,

        @SerializedName("city")
        val city: String?,

        @SerializedName("delivery_fee")
        val deliveryFee: Double?,

        @SerializedName("convenience_fee")
        val convenienceFee: Double?,

        @SerializedName("product_list")
        val productList: List<ShopProductItemResponse>?,

        @SerializedName("is_active")
        val isActive: Boolean?
    )
}
