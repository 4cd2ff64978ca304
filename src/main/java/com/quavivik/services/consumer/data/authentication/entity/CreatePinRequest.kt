/*
 * Request body pairing a token with a PIN and its confirmation, sent as pin_number and
 * pin_number_confirm.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class CreatePinRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("pin_number")
    val pinNumber: String,
    @SerializedName("pin_number_confirm")
    val pinNumberConfirm: String
)
