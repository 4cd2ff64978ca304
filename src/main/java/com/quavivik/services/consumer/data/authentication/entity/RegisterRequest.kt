/*
 * Carries the sign-up body that Gson turns into JSON, writing each property under the key given in
 * its annotation, such as fullName as "fullname".
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

/**
 * Nothing here compares password with passwordConfirmation; os and appVersion are the only fields
 * allowed to be null.
 */
data class RegisterRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("fullname")
    val fullName: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirm")
    val passwordConfirmation: String,
    @SerializedName("os")
    val os: String?,
    @SerializedName("app_version")
    val appVersion: String?
)
