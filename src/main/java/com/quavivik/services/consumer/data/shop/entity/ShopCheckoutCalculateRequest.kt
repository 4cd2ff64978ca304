/*
 * Gson-serialized checkout quote request with product and quantity pairs plus a required
 * destination string.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopCheckoutCalculateRequest(

    @SerializedName("detail_product")
    val detailProduct: List<ShopCheckoutDetailRequest>,

    @SerializedName("destination")
    val destination: String
)
