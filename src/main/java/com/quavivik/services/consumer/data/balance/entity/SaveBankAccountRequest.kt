/*
 * Request body Gson writes for saving a bank account: three non-null strings sent under the
 * bank_id, customer_email and bank_account_number keys.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName

data class SaveBankAccountRequest(

    @field:SerializedName("bank_id")
    private val bankId: String,

    @field:SerializedName("customer_email")
    private val customerEmail: String,

    @field:SerializedName("bank_account_number")
    private val bankAccountNumber: String
)
