/*
 * Gson-parsed OTP reply with its id, expiry as text and as a Long, a cooldown and an email; every
 * field may be null.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("otp_id")
    val otpId: String?,
    @SerializedName("expired_at")
    val expiredAt: String?,
    @SerializedName("expired_in")
    val expiredIn: Long?,
    @SerializedName("cooldown_in")
    val cooldownIn: Long?,
    @SerializedName("email")
    val email: String?
)
