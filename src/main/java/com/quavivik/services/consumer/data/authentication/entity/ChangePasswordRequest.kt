/*
 * Password change request body; Gson writes passwordConfirmation under password_confirm, next to
 * password_current and password.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("password_current")
    val passwordCurrent: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirm")
    val passwordConfirmation: String
)
