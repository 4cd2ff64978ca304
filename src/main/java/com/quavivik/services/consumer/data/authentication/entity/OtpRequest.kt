/*
 * OTP request body keyed by phone number, OTP type, role and messaging type; a null email is
 * dropped by Gson's default settings.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class OtpRequest(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("otp_type")
    val otpType: String,
    @SerializedName("role")
    val role: String,
    @SerializedName("messaging_type")
    val messagingType: String,
    @SerializedName("email")
    val email: String?
)
