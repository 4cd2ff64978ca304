/*
 * Gson request body for creating a same-day shipment. It nests the payment method and the shipment
 * details under their own JSON keys beside the AppsFlyer id and channel.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest

/**
 * If the caller leaves out channel, it is sent as "REGULAR".
 */
data class CreateSameDayShipmentRequest(
    @SerializedName("appsflyer_id")
    val appsFlyerId: String,
    @SerializedName("channel")
    val channel: String = "REGULAR",
    @SerializedName("payment")
    val payment: PaymentMethodRequest,
    @SerializedName("shipment")
    val createNewShipmentRequest: CreateNewShipmentRequest
) {
    /**
     * Wraps the charge method so it serializes as an object with a single "method" key.
     */
    data class PaymentMethodRequest(
        @SerializedName("method")
        val method: PaymentChargeRequest.PaymentMethodRequest
    )
}
