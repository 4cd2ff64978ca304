/*
 * Gson model for a withdrawal check reply, saying whether the check succeeded and whether an OTP
 * is required.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName

data class WithdrawalValidateResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("require_otp")
    val requireOtp: Boolean? = null
)
