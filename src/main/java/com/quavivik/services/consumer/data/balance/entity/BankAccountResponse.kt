/*
 * Maps the JSON reply that lists a customer's saved withdrawal bank accounts, together with a flag
 * telling whether the maximum withdrawal has been reached.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * isReachedMaximumWithdrawal is a nullable Boolean, so a missing key gives null, which is neither
 * true nor false in a Kotlin check.
 */
data class BankAccountResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("is_reached_maximum_withdrawal")
    val isReachedMaximumWithdrawal: Boolean?
) {

    /**
     * bankId is a String while withdrawalBankId is a Long read from a different key, so the two
     * are separate values and not interchangeable.
     */
    data class Data(
        @SerializedName("bank_account_name")
        val bankAccountName: String?,
        @SerializedName("bank_account_number")
        val bankAccountNumber: String?,
        @SerializedName("bank_name")
        val bankName: String?,
        @SerializedName("bank_id")
        val bankId: String?,
        @SerializedName("created_at")
        val createdAt: Date?,
        @SerializedName("customer_email")
        val customerEmail: String?,
        @SerializedName("customer_id")
        val customerId: Long?,
        @SerializedName("updated_at")
        val updatedAt: Date?,
        @SerializedName("withdrawal_bank_id")
        val withdrawalBankId: Long?
    )
}
