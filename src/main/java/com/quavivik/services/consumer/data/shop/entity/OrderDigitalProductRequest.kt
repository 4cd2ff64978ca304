/*
 * Body for ordering a digital product. All three fields are non-null, so a caller must supply each
 * of them.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class OrderDigitalProductRequest(
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("account_number")
    val accountNumber: String,
)
