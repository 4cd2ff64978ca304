/*
 * Gson model whose show_input_referral flag is read into showNortaTra.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class CheckPendingReferralResponse(
    @SerializedName("show_input_referral")
    val showNortaTra: Boolean
)
