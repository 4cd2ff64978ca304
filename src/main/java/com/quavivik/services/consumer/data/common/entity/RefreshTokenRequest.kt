/*
 * Gson request body for a token refresh, carrying the refresh token, fcm_token, OS and app version
 * under snake_case JSON keys.
 */
package com.quavivik.services.consumer.data.common.entity

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("os")
    val os: String,
    @SerializedName("app_version")
    val appVersion: String
)
