/*
 * Login request body with phone number, password and role; tokenReactivate is nullable, and Gson's
 * default settings leave token_reactivate out when it is null.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("role")
    val role: String,
    @SerializedName("token_reactivate")
    val tokenReactivate: String?
)
