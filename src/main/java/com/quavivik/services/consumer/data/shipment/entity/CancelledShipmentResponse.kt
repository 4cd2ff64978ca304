/*
 * Models a list response of cancelled shipment groups, with each element of the data array
 * summarising one group.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class CancelledShipmentResponse(
    @SerializedName("data")
    val data: List<CancelledShipmentItemResponse>?
) {
    /**
     * Shares its group, type, count and creation keys with the detail response, adding status id,
     * short and long status text, and product types.
     */
    data class CancelledShipmentItemResponse(
        @SerializedName("group_id")
        val groupId: String?,
        @SerializedName("shipment_type")
        val shipmentType: String?,
        @SerializedName("total_shipment_cancelled")
        val totalShipmentCancelled: Int?,
        @SerializedName("status_id")
        val statusId: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("long_status")
        val longStatus: String?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("product_types")
        val productTypes: List<String>?
    )
}
