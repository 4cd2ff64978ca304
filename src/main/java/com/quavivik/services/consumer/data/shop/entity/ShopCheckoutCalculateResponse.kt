/*
 * Gson-mapped checkout calculation result, with itemised lines, a convenience fee, a subtotal, an
 * origin and the shipping options.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from property names (list_products becomes productList), so renaming a property
 * must keep its SerializedName value.
 */
data class ShopCheckoutCalculateResponse(

    @SerializedName("list_products")
    val productList: List<ShopCartItemResponse>?,

    @SerializedName("convenience_fee")
    val convenienceFee: Double?,

    @SerializedName("sub_total")
    val subTotal: Double?,

    @SerializedName("list_shipping_type")
    val shippingTypeList: List<ShippingTypeResponse>?,

    @SerializedName("origin")
    val origin: String?
)
