/*
 * Holds a point redemption result of history id, status string, point id and amount, a
 * java.util.Date expiry and a list of purpose strings, all nullable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

import java.util.Date

data class RedeemPointResponse(

    @SerializedName("package_redeem_history_id")
    var packageRedeemHistoryId: Long?,

    @SerializedName("redeem_status")
    var redeemStatus: String?,

    @SerializedName("point_id")
    var pointId: Long?,

    @SerializedName("point_amount")
    var pointAmount: Long?,

    @SerializedName("point_expired_at")
    var pointExpiredAt: Date?,

    @SerializedName("point_purpose")
    var pointPurpose: List<String>?
)
