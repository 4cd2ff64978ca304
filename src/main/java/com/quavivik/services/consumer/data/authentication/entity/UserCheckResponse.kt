/*
 * Maps a JSON response that carries a single boolean.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "login" into login.
 */
data class UserCheckResponse(
    @SerializedName("login")
    var login: Boolean
)
