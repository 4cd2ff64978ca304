/*
 * Holds the reply to a payment charge as Gson reads it from JSON. Every field is nullable, so a
 * key missing from the JSON leaves that property null, and action holds a list of nested entries.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class PaymentChargeResponse(

    @SerializedName("redirect_url")
    val redirectUrl: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("action")
    val action: List<PaymentActionResponse>?,

    @SerializedName("va_number")
    val vaNumber: String?,

    @SerializedName("invoice_id")
    val invoiceId: String?,

    @SerializedName("group_id")
    val groupId: String?,

    @SerializedName("shipment_type")
    val shipmentType: String?
)
