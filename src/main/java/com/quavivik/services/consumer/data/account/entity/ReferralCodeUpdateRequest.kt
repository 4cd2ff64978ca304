/*
 * Sends a non-null replacement referral code under new_referral_code.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class ReferralCodeUpdateRequest(

    @SerializedName("new_referral_code")
    val newReferralCode: String
)
