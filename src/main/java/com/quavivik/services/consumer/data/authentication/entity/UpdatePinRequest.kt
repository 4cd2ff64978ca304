/*
 * Holds a PIN update body with a confirmation copy and a request type, serialized by Gson.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

/**
 * requestType is a plain String, so this class accepts any value for it.
 */
data class UpdatePinRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("pin_number")
    val pinNumber: String,
    @SerializedName("pin_number_confirm")
    val pinNumberConfirm: String,
    @SerializedName("request_type")
    val requestType: String
)
