/*
 * OVO callback reply with a success flag and a message parsed like the error message, which
 * carries text, a claim id and an expiry duration.
 */
package com.quavivik.services.consumer.data.common.entity

import com.google.gson.annotations.SerializedName

data class CallbackOVOResponse(
    @SerializedName("message")
    val message: AlgoErrorResponse.ErrorMessageResponse? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
