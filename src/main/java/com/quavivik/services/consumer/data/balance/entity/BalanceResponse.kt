/*
 * Models the JSON reply holding the current balance total and the point totals, split into two
 * nested objects that Gson fills from their snake_case keys.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class BalanceResponse(
    @SerializedName("balance")
    val balance: BalanceItem?,
    @SerializedName("point")
    val point: PointItem?
) {

    data class BalanceItem(
        @SerializedName("balance_total_current_amount")
        val balanceTotalCurrentAmount: Double?
    )

    /**
     * The near-expired amount and its date arrive as separate nullable fields, so either may be
     * present without the other.
     */
    data class PointItem(
        @SerializedName("point_total_current_amount")
        val pointTotalCurrentAmount: Double?,
        @SerializedName("point_near_expired_amount")
        val pointNearExpiredAmount: Double?,
        @SerializedName("point_near_expired_at")
        val pointNearExpiredAt: Date?
    )
}
