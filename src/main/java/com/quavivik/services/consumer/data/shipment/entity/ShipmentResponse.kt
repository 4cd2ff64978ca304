/*
 * Wraps a list of shipments under the data key for Gson parsing. Each item gathers ids, fees,
 * dates, recipient, history, items, invoice, pickup booster status and subscription, using nested
 * types from this package and from the account entity package.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.account.entity.SimpleAccountResponse
import com.quavivik.services.consumer.data.account.entity.SubscriptionResponse

/**
 * data is null when the key is absent, which differs from an empty list, so callers should handle
 * both cases.
 */
data class ShipmentResponse(
    @SerializedName("data")
    val data: List<ShipmentItemResponse>?
) {
    /**
     * Every field is nullable; fees are doubles, customerId is a long and quantity is an int.
     * commerceItems and subscriptionMeResponse read the items and subscription keys, so their
     * Kotlin names differ from the JSON names.
     */
    data class ShipmentItemResponse(
        @SerializedName("group_id")
        val groupId: String?,
        @SerializedName("shipment_id")
        val shipmentId: String?,
        @SerializedName("shipment_type")
        val shipmentType: String?,
        @SerializedName("customer_id")
        val customerId: Long?,
        @SerializedName("quantity")
        val quantity: Int?,
        @SerializedName("delivery_fee")
        val deliveryFee: Double?,
        @SerializedName("convenience_fee")
        val convenienceFee: Double?,
        @SerializedName("recipient")
        val recipient: SimpleAccountResponse?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("expired_at")
        val expiredAt: String?,
        @SerializedName("history")
        val history: TalvoTixResponse?,
        @SerializedName("items")
        val commerceItems: List<ShopItemResponse>?,
        @SerializedName("invoice")
        val invoice: OngoingShipmentHomeInvoiceResponse?,
        @SerializedName("pickup_booster_status")
        val pickupBoosterStatus: String?,
        @SerializedName("subscription")
        val subscriptionMeResponse: SubscriptionResponse?
    )
}
