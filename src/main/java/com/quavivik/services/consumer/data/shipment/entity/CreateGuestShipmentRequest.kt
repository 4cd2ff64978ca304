/*
 * Builds the JSON body for a guest shipment from a payment method, a sender and a package list,
 * reusing nested request types.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest

/**
 * Channel defaults to REGULAR, and the two null defaults are dropped from Gson's default output.
 */
data class CreateGuestShipmentRequest(
    @SerializedName("channel")
    val channel: String = "REGULAR",
    @SerializedName("payment")
    val payment: PaymentMethodRequest,
    @SerializedName("detail_sender")
    val detailSender: CreateNewShipmentRequest.DetailSenderRequest,
    @SerializedName("detail_shipment")
    val detailShipment: List<CreateNewShipmentRequest.DetailPackageRequest>,
    @SerializedName("with_receiver_detail")
    val withReceiverDetail: Boolean? = null,
    @SerializedName("pickup_booster_amount")
    val pickupBoosterAmount: Int? = null
) {
    /**
     * Nests the payment method under a method key, as payment.method.
     */
    data class PaymentMethodRequest(
        @SerializedName("method")
        val method: PaymentChargeRequest.PaymentMethodRequest
    )
}
