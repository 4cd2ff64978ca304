/*
 * Holds payment responses that Gson parses into one list per category, such as shipment, pickup,
 * shop, top-up, bill, donation and subscription. Each JSON key is bound by its SerializedName
 * string, so renaming a property is harmless but changing the string breaks parsing.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its list null rather than empty, so callers must handle both
 * cases.
 */
data class PaymentDataResponse(
    @SerializedName("shipment") val shipment: List<PaymentResponse>?,
    @SerializedName("pickup") val pickup: List<PaymentResponse>?,
    @SerializedName("dropoff") val dropoff: List<PaymentResponse>?,
    @SerializedName("pickup_whatsapp") val pickupWhatsapp: List<PaymentResponse>?,
    @SerializedName("pickup_favorite") val pickupFavorite: List<PaymentResponse>?,
    @SerializedName("dropoff_favorite") val dropoffFavorite: List<PaymentResponse>?,
    @SerializedName("shop") val shop: List<PaymentResponse>?,
    @SerializedName("indopaket") val indopaket: List<PaymentResponse>?,
    @SerializedName("dropoff_cod") val dropoffCod: List<PaymentResponse>?,
    @SerializedName("pickup_cod") val pickupCod: List<PaymentResponse>?,
    @SerializedName("top_up") val topUp: List<PaymentResponse>?,
    @SerializedName("bill") val bill: List<PaymentResponse>?,
    @SerializedName("donation") val donation: List<PaymentResponse>?,
    @SerializedName("pickup_booster") val pickupBooster: List<PaymentResponse>?,
    @SerializedName("subscription") val subscription: List<PaymentResponse>?
)
