/*
 * Models the records listed under the data key, where both the list and each of its elements may
 * be null, so callers iterating it must check every entry.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

import java.util.Date

data class RedeemVoucherPendingResponse(

    @SerializedName("data")
    var data: List<Data?>?
) {
    /**
     * Each record pairs customer, package and loyalty point history ids with a voucher code, a
     * Double delta, a creation Date and a Long expired_in_seconds count, keeping status, type and
     * identifier ids as raw strings.
     */
    data class Data(

        @SerializedName("created_at")
        var createdAt: Date?,

        @SerializedName("customer_id")
        var customerId: Long?,

        @SerializedName("delta")
        var delta: Double?,

        @SerializedName("expired_in_seconds")
        var expiredInSeconds: Long?,

        @SerializedName("identifier_id")
        var identifierId: String?,

        @SerializedName("loyalty_point_history_id")
        var loyaltyPointHistoryId: Long?,

        @SerializedName("package_id")
        var packageId: String?,

        @SerializedName("point_status_id")
        var pointStatusId: String?,

        @SerializedName("point_type_id")
        var pointTypeId: String?,

        @SerializedName("shipment_type")
        var shipmentType: String?,

        @SerializedName("voucher_code")
        var voucherCode: String?
    )
}
