package com.quavivik.services.consumer.data.shop.entity

import com.quavivik.services.consumer.domain.tariff.TariffProductType
import wa.c_2

/**
 * Every field except shipmentType and affiliate must be supplied. shipmentType defaults to "SHOP"
 * and affiliate to null, so set affiliate only when a code exists.
 */
data class ShopCheckoutRequest(
    @c_2("sender_name")
    val senderName: String,
    @c_2("sender_phone_number")
    val senderPhoneNumber: String,
    @c_2("recipient_name")
    val recipientName: String,
    @c_2("recipient_phone_number")
    val recipientPhoneNumber: String,
    @c_2("recipient_address")
    val recipientAddress: String,
    @c_2("recipient_destination")
    val recipientDestination: String,
    @c_2("quantity")
    val qty: Int,
    @c_2("note")
    val note: String,
    @c_2("product_detail")
    val productDetail: List<ShopCheckoutDetailRequest>,
    @c_2("shipment_type")
    val shipmentType: String = "SHOP",
    @c_2("shipping_type")
    val shippingType: TariffProductType,
    @c_2("appsflyer_id")
    val appsflyerId: String,
    @c_2("affiliate_code")
    val affiliate: String? = null
)
