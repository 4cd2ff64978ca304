/*
 * Request body sending a device string and a token for a Google sign-in.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class LoginWithGoogleRequest(
    @SerializedName("device")
    val device: String,
    @SerializedName("token")
    val token: String
)
