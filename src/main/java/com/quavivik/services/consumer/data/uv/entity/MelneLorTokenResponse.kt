package com.quavivik.services.consumer.data.uv.entity

import com.google.gson.annotations.SerializedName

/**
 * The token that the voucher partner's pages take as the user's access token.
 */
data class MelneLorTokenResponse(
    @SerializedName("token")
    val token: String
)
