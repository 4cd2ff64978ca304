/*
 * One product line of ShopCheckoutCalculateRequest; both the id and qty are required, and qty is
 * serialized as quantity.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopCheckoutDetailRequest(

    @SerializedName("product_id")
    val productId: Long,

    @SerializedName("quantity")
    val qty: Int
)
