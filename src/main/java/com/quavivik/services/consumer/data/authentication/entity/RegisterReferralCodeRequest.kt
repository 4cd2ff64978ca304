/*
 * Request body carrying one referral code under the key referral_code.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class RegisterReferralCodeRequest(
    @SerializedName("referral_code")
    val referralCode: String
)
