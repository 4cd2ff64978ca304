/*
 * Gson maps a response body's "success" boolean onto isSuccess.
 */
package com.quavivik.services.consumer.data.common.entity

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("success")
    val isSuccess: Boolean
)
