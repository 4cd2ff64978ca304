/*
 * Holds the body for a Google sign-up, which Gson serializes as JSON under the keys named in each
 * annotation.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike RegisterRequest, it sends an email and no password fields; os and appVersion may be null.
 */
data class RegisterWithGoogleRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("fullname")
    val fullName: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("os")
    val os: String?,
    @SerializedName("app_version")
    val appVersion: String?
)
