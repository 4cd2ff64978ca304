/*
 * Models the packages returned as claimable, parsed by Gson from the data array into DataClaimable
 * entries.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ClaimablePackageResponse(
    @SerializedName("data")
    val dataClaimable: List<DataClaimable>?
) {
    /**
     * Each entry ties a package to its shipment and recipient, carrying a package status id and
     * text, a separate status string and a product type; every field is nullable.
     */
    data class DataClaimable(
        @SerializedName("package_created_at")
        val packageCreatedAt: String?,
        @SerializedName("package_status_id")
        val packageStatusId: String?,
        @SerializedName("package_status")
        val packageStatus: String?,
        @SerializedName("package_id")
        val packageId: String?,
        @SerializedName("recipient_address")
        val recipientAddress: String?,
        @SerializedName("shipment_id")
        val shipmentId: String?,
        @SerializedName("recipient_name")
        val recipientName: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("product_type")
        val productType: String?,
    )
}
