/*
 * Holds a token with its os and app version for Gson to serialize as JSON.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

/**
 * Here os and appVersion are non-null, unlike in the register requests.
 */
data class SendFcmTokenRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("os")
    val os: String,
    @SerializedName("app_version")
    val appVersion: String
)
