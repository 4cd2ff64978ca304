/*
 * Holds one shipment within a payment: its id and type, delivery fee, pickup data, payment detail
 * lines and a group id. Every field is nullable.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.payment.PaymentShipmentDeserializer
import com.quavivik.services.consumer.data.shipment.entity.ShipmentPickupResponse

/**
 * Gson parses this type through PaymentShipmentDeserializer rather than by reflection, so the
 * SerializedName keys below apply only as far as that deserializer uses them.
 */
@JsonAdapter(PaymentShipmentDeserializer::class)
data class PaymentShipmentResponse(
    @SerializedName("shipment_id")
    val shipmentId: String?,

    @SerializedName("shipment_type")
    val shipmentType: String?,

    @SerializedName("delivery_fee")
    val deliveryFee: Double?,

    @SerializedName("pickup")
    val pickup: ShipmentPickupResponse?,

    @SerializedName("detail")
    val paymentDetails: List<PaymentDetailResponse>?,

    @SerializedName("group_id")
    val groupId: String?
)
