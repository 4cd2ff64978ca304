/*
 * Builds a subscription purchase body from a subscription id and a payment object taken from the
 * same-day shipment request type, serialized under payment.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.shipment.entity.CreateSameDayShipmentRequest

data class PurchaseSubscriptionRequest(

    @SerializedName("subscription_id")
    val subscriptionId: Long,

    @SerializedName("payment")
    val payment: CreateSameDayShipmentRequest.PaymentMethodRequest

)
