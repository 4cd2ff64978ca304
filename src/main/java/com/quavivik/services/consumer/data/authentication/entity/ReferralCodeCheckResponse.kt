/*
 * Gson-parsed result of a referral code check, read from the key success.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class ReferralCodeCheckResponse(
    @SerializedName("success")
    val success: Boolean
)
