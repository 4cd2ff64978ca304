/*
 * Describes a paged JSON list of balance history entries for Gson to read. The outer response
 * holds the items and a GenericPaginationResponse, and each item pairs a history_type string with
 * one detail object. That detail is a single flat shape whose fields are named for withdrawals,
 * invoices, claims, banks and packages, so for a given entry many of them may be null. All
 * properties are nullable, so absent keys parse to null.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse
import java.util.Date

/**
 * An absent data key yields null, while an empty JSON array yields an empty list, so callers
 * should handle both cases the same way when showing no history.
 */
data class BalanceHistoryResponse(
    @SerializedName("data")
    val data: List<BalanceHistoryItem>?,
    @SerializedName("pagination")
    val pagination: GenericPaginationResponse?
) {
    /**
     * history_type stays a raw string. Nothing here ties its value to which detail fields are
     * filled, so that reading is left to the code that consumes the item.
     */
    data class BalanceHistoryItem(
        @SerializedName("history_type")
        val historyType: String?,
        @SerializedName("detail")
        val detail: BalanceHistoryDetail?
    ) {
        /**
         * delta, amount, debit and fee are Double, while the ID fields mix Long and String as the
         * JSON sends them. Gson accepts a JSON number under a String field, but text under a Long
         * field such as balance_id or claim_id fails the parse.
         */
        data class BalanceHistoryDetail(
            @SerializedName("balance_id")
            val balanceId: Long?,
            @SerializedName("note")
            val note: String?,
            @SerializedName("withdraw_id")
            val withdrawId: String?,
            @SerializedName("delta")
            val delta: Double?,
            @SerializedName("balance_type_id")
            val balanceTypeId: String?,
            @SerializedName("balance_status_id")
            val balanceStatusId: String?,
            @SerializedName("created_at")
            val createdAt: Date?,
            @SerializedName("updated_at")
            val updatedAt: Date?,
            @SerializedName("invoice_id")
            val invoiceId: String?,
            @SerializedName("claim_id")
            val claimId: Long?,
            @SerializedName("shipment_id")
            val shipmentId: String?,
            @SerializedName("invoice_type")
            val invoiceType: String?,
            @SerializedName("bank_id")
            val bankId: String?,
            @SerializedName("bank_account_owner")
            val bankAccountOwner: String?,
            @SerializedName("bank_account_number")
            val bankAccountNumber: String?,
            @SerializedName("customer_email")
            val customerEmail: String?,
            @SerializedName("amount")
            val amount: Double?,
            @SerializedName("debit")
            val debit: Double?,
            @SerializedName("fee")
            val fee: Double?,
            @SerializedName("expired_at")
            val expiredAt: Date?,
            @SerializedName("product_type")
            val productType: String?,
            @SerializedName("external_claim_id")
            val externalClaimId: String?,
            @SerializedName("package_id")
            val packageId: String?,
            @SerializedName("programmatic_point_name")
            val programmaticPointName: String?
        )
    }
}
