/*
 * Gson reads one page of top recipients: a nullable list of ranked rows, plus a
 * GenericPaginationResponse under the key "pagination".
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class TopRecipientRankResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("pagination")
    val pagination: GenericPaginationResponse?
) {
    /**
     * One recipient's ranked totals, all nullable; rank is an Int here, whereas
     * ShipmentTypeDashboardResponse holds rank as a String.
     */
    data class Data(
        @SerializedName("last_order")
        val lastOrder: String?,
        @SerializedName("rank")
        val rank: Int?,
        @SerializedName("recipient_name")
        val recipientName: String?,
        @SerializedName("recipient_phone")
        val recipientPhone: String?,
        @SerializedName("total_chargeable_weight")
        val totalChargeableWeight: Double?,
        @SerializedName("total_package")
        val totalPackage: Int?,
        @SerializedName("total_tariff")
        val totalTariff: Double?
    )
}
