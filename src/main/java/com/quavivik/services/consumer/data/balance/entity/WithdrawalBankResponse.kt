/*
 * Wraps the list of banks for withdrawal; a missing data key gives a null list, and each item's id
 * and name may be null.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName

data class WithdrawalBankResponse(

    @field:SerializedName("data")
    val data: List<WithdrawalBankItemResponse>?

) {
    data class WithdrawalBankItemResponse(

        @field:SerializedName("bank_id")
        val bankId: String?,

        @field:SerializedName("bank_name")
        val bankName: String?
    )
}
