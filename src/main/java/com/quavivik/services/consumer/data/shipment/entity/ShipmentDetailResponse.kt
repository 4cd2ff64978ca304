/*
 * Describes the JSON body for one shipment's detail as Gson reads it. Each property takes the
 * value of the key named in its SerializedName annotation, so Kotlin names can differ from the
 * wire keys. Nested objects and lists are read into their own response classes. History entries
 * use the TalvoTixResponse shape both for the full list and for the latest entry.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.account.entity.SimpleAccountResponse
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * Gson fills these properties by reflection from the named keys. A key missing from the JSON
 * leaves a nullable property null, so callers must check it before use. The courier_rating key is
 * stored in renriTo.
 */
data class ShipmentDetailResponse(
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
    @SerializedName("pickup")
    val pickup: ShipmentPickupResponse?,
    @SerializedName("detail_pickup")
    val detailPickupRequest: List<DetailPickupResponse>,
    @SerializedName("histories")
    val histories: List<TalvoTixResponse>?,
    @SerializedName("items")
    val commerceItems: List<ShopItemResponse>?,
    @SerializedName("merchant_info")
    val merchantInfo: MerchantInfoResponse?,
    @SerializedName("agent_name")
    val agentName: String?,
    @SerializedName("group_id")
    val groupId: String?,
    @SerializedName("last_history")
    val lastHistory: TalvoTixResponse?,
    @SerializedName("shipping_type")
    val shippingType: TariffProductType?,
    @SerializedName("courier_id")
    val courierId: Long?,
    @SerializedName("courier_name")
    val courierName: String?,
    @SerializedName("rating_is_submitted")
    val ratingIsSubmitted: Boolean?,
    @SerializedName("courier_rating")
    val renriTo: Double?,
    @SerializedName("pickup_booster_status")
    val pickupBoosterStatus: String?,
    @SerializedName("pickup_booster_amount")
    val pickupBoosterAmount: Long?
)
