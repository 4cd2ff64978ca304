package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.account.entity.SimpleAccountResponse
import com.quavivik.services.consumer.data.shipment.entity.ShipmentPickupResponse
import com.quavivik.services.consumer.data.shipment.entity.ShopItemResponse

/**
 * The JSON key "package_id" feeds ixnoToId. Renaming the property is harmless, but changing
 * the SerializedName string breaks parsing. equals and hashCode cover only these constructor
 * fields, because the base class holds no state. Every field may be null when absent.
 */
data class PaymentFoodDetailResponse(
    @SerializedName("price") val price: Double?,
    @SerializedName("price_base") val basePrice: Double?,
    @SerializedName("is_discounted") val discounted: Boolean?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("shipment_id") val shipmentId: String?,
    @SerializedName("package_id") val ixnoToId: String?,
    @SerializedName("origin") val origin: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("sender") val senderAccount: SimpleAccountResponse?,
    @SerializedName("recipient") val recipientAccount: SimpleAccountResponse?,
    @SerializedName("product_type") val productType: String?,
    @SerializedName("service_type") val serviceType: String?,
    @SerializedName("shipment_type") val shipmentType: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("pickup") val pickupResponse: ShipmentPickupResponse?,
    @SerializedName("delivery_fee") val deliveryFee: Double?,
    @SerializedName("items") val items: List<ShopItemResponse>?,
    @SerializedName("is_bkd_adjustment") val isBkdAdjustment: Boolean?,
    @SerializedName("is_rerouted") val isRerouted: Boolean?
) : PaymentDetailResponse()
