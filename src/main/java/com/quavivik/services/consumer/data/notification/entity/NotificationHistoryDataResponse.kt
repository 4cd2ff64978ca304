package com.quavivik.services.consumer.data.notification.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * The data part of a notification history item. Every field may be missing.
 */
data class NotificationHistoryDataResponse(
    @SerializedName("target_url") val targetUrl: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("cta_name") val ctaName: String?,
    @SerializedName("total_payment") val totalPayment: Double?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("shipment_type") val shipmentType: ShipmentType?,
    @SerializedName("shipment_to_me") val shipmentToMe: Boolean?,
    @SerializedName("event") val event: String?,
    @SerializedName("group_id") val groupId: String?,
    @SerializedName("gif_url") val gifUrl: String?,
    @SerializedName("is_package_to_me") val isPackageToMe: Boolean?,
    @SerializedName("notification_wording") val notificationWording: String?,
    @SerializedName("claim_id") val claimId: String?,
    @SerializedName("claim_status") val claimStatus: String?,
    @SerializedName("claim_type") val claimType: String?,
    @SerializedName("loyalty_point_history_id") val loyaltyPointHistoryId: Long?,
    @SerializedName("invoice_id") val invoiceId: String?,
    @SerializedName("cashback_pickup_booster_disbursed_to") val cashbackPickupBoosterDisbursedTo: String?,
    @SerializedName("is_pod") val isPod: Boolean? = null
)
