/*
 * Carries a shop checkout request body for Gson, which writes each property under the snake_case
 * key named in its @SerializedName annotation.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.google.gson.annotations.SerializedName

/**
 * Callers must fill every field except two: shipmentType defaults to "SHOP" and affiliate to null.
 * shippingType is written however Gson handles TariffProductType, and qty goes out under the key
 * quantity.
 */
data class ShopCheckoutRequest(
    @SerializedName("sender_name")
    val senderName: String,
    @SerializedName("sender_phone_number")
    val senderPhoneNumber: String,
    @SerializedName("recipient_name")
    val recipientName: String,
    @SerializedName("recipient_phone_number")
    val recipientPhoneNumber: String,
    @SerializedName("recipient_address")
    val recipientAddress: String,
    @SerializedName("recipient_destination")
    val recipientDestination: String,
    @SerializedName("quantity")
    val qty: Int,
    @SerializedName("note")
    val note: String,
    @SerializedName("product_detail")
    val productDetail: List<ShopCheckoutDetailRequest>,
    @SerializedName("shipment_type")
    val shipmentType: String = "SHOP",
    @SerializedName("shipping_type")
    val shippingType: TariffProductType,
    @SerializedName("appsflyer_id")
    val appsflyerId: String,
    @SerializedName("affiliate_code")
    val affiliate: String? = null
)
