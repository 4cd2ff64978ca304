/*
 * Carries the Gson-parsed token reply; accessToken is read from the JSON key token, and every
 * field stays null when its key is missing.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("token")
    val accessToken: String?,
    @SerializedName("expired_at")
    val expiredAt: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?
)
