/*
 * Holds a bank account check answer; all four fields are nullable, and id is private with no
 * getter, so outside callers see only the other three.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName

data class ValidateBankAccountResponse(

    @field:SerializedName("account_name")
    val accountName: String?,

    @field:SerializedName("account_no")
    val accountNo: String?,

    @field:SerializedName("bank_name")
    val bankName: String?,

    @field:SerializedName("id")
    private val id: String?
)
