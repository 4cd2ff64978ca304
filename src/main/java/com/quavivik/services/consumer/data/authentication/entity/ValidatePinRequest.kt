/*
 * Holds a PIN for Gson to serialize as JSON.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

/**
 * The PIN is a String, so leading zeros are kept.
 */
data class ValidatePinRequest(
    @SerializedName("pin_number")
    val pinNumber: String
)
