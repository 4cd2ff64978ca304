/*
 * Holds the reset-password body that Gson writes as JSON using snake_case keys.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null, and passwordConfirmation is written under "password_confirm".
 */
data class ResetPasswordRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirm")
    val passwordConfirmation: String
)
