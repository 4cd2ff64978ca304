/*
 * Describes the JSON shape of a paged point history reply, read with Gson: the outer object holds
 * the list of entries and the paging info, and each nested entry is one point change with its
 * amount, dates and linked ids.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse
import java.util.Date

/**
 * Both fields are nullable, so a missing "data" or "pagination" key leaves null rather than an
 * empty list, and callers must handle both cases.
 */
data class BalancePointHistoryResponse(
    @SerializedName("data")
    val data: List<BalancePointHistoryItem>?,
    @SerializedName("pagination")
    val pagination: GenericPaginationResponse?
) {
    /**
     * syvoVelId carries the "voucher_history_id" key, so its Kotlin name and JSON name differ when
     * searching; every field is nullable for absent keys.
     */
    data class BalancePointHistoryItem(
        @SerializedName("note")
        val note: String?,
        @SerializedName("point_id")
        val pointId: Long?,
        @SerializedName("point_history_id")
        val pointHistoryId: Long?,
        @SerializedName("delta")
        val delta: Double?,
        @SerializedName("created_at")
        val createdAt: Date?,
        @SerializedName("invoice_id")
        val invoiceId: String?,
        @SerializedName("balance_type")
        val balanceType: String?,
        @SerializedName("voucher_history_id")
        val syvoVelId: Long?,
        @SerializedName("claim_id")
        val claimId: Long?,
        @SerializedName("expired_at")
        val expiredAt: Date?,
        @SerializedName("point_purpose")
        val pointPurpose: List<String>?,
        @SerializedName("external_claim_id")
        val externalClaimId: String?
    )
}
