package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * All fields are nullable, so callers must cope with any of them being absent.
 */
data class ShopCheckoutResponse(
    @c_2("shipment_channel")
    val shipmentChannel: String?,
    @c_2("shipment_id")
    val shipmentId: String?,
    @c_2("invoice_id")
    val invoiceId: String?,
    @c_2("invoice_type")
    val invoiceType: String?,
    @c_2("shipment_type")
    val shipmentType: String?,
    @c_2("expired_at")
    val expiredAt: String?,
    @c_2("origin")
    val origin: String?
)
