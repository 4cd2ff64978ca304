/*
 * Reads the shop service fee, which is null when the reply omits it.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopConfigResponse(
    @SerializedName("service_fee")
    val serviceFee: Double?
)
