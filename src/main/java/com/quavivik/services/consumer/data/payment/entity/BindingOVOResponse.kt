/*
 * Binding result; only redirect is readable, because error and its message are private.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class BindingOVOResponse(
    @SerializedName("error")
    private val error: Boolean?,
    @SerializedName("error_message")
    private val errorMessage: String?,
    @SerializedName("redirect")
    val redirect: String?
)
