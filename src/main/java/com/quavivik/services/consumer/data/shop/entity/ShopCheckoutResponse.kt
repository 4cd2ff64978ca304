/*
 * Holds the checkout reply as Gson reads it from JSON, matching the snake_case keys.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the reply is left null. expiredAt stays a raw
 * string and is not parsed.
 */
data class ShopCheckoutResponse(
    @SerializedName("shipment_channel")
    val shipmentChannel: String?,
    @SerializedName("shipment_id")
    val shipmentId: String?,
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("invoice_type")
    val invoiceType: String?,
    @SerializedName("shipment_type")
    val shipmentType: String?,
    @SerializedName("expired_at")
    val expiredAt: String?,
    @SerializedName("origin")
    val origin: String?
)
