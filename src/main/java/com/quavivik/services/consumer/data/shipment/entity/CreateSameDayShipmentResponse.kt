/*
 * Gson response for same-day shipment creation, pairing the shipment result with the payment
 * charge result; both are nullable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeResponse

data class CreateSameDayShipmentResponse(
    @SerializedName("shipment")
    var shipment: ShipmentPIAResponse? = null,
    @SerializedName("payment")
    var payment: PaymentChargeResponse? = null
)
