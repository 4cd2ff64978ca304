/*
 * Gson-mapped product line with its name, unit price, quantity, per-item subtotal and per-item
 * delivery fee, used inside ShopCheckoutCalculateResponse.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key quantity is read into qty, and every field is nullable.
 */
data class ShopCartItemResponse(

    @SerializedName("product_id")
    val productId: Long?,

    @SerializedName("product_name")
    val productName: String?,

    @SerializedName("product_price")
    val productPrice: Double?,

    @SerializedName("quantity")
    val qty: Int?,

    @SerializedName("sub_total_item")
    val subtotalItem: Double?,

    @SerializedName("delivery_fee_item")
    val deliveryFeeItem: Double?
)
