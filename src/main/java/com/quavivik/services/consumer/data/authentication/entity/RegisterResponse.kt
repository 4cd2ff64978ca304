package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

/**
 * A representation of field in register response
 * @property accountId account unique id
 * @property accessToken the authorization token
 * @property refreshToken the refresh token to get new authorization token
 * @property type the token type
 * @property expiredAt the access token expired date
 */
data class RegisterResponse(
    @SerializedName("token")
    var accessToken: String?,
    @SerializedName("expired_at")
    var expiredAt: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("account_id")
    var accountId: Long?,
    @SerializedName("refresh_token")
    var refreshToken: String?
)
