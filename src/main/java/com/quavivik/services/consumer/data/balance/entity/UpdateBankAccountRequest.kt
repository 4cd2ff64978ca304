/*
 * Request body for updating a bank account; withdrawalBankId goes out as a number and
 * customerEmail as text.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName

data class UpdateBankAccountRequest(

    @field:SerializedName("withdrawal_bank_id")
    private val withdrawalBankId: Long,

    @field:SerializedName("customer_email")
    private val customerEmail: String
)
