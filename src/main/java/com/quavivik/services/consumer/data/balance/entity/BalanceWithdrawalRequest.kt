/*
 * Builds the JSON body of a withdrawal request: Gson writes each property under its snake_case
 * key, and amount is a whole-number Long rather than a Double.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName

data class BalanceWithdrawalRequest(
    @SerializedName("bank_account_number")
    val bankAccountNumber: String?,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("bank_id")
    val bankId: String?,
    @SerializedName("customer_email")
    val customerEmail: String?,
    @SerializedName("bank_account_owner")
    val bankAccountOwner: String?
)
