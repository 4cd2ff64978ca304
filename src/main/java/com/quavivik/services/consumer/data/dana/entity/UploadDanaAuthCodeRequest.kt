/*
 * Request body whose authCode serializes under the snake_case JSON key auth_code.
 */
package com.quavivik.services.consumer.data.dana.entity

import com.google.gson.annotations.SerializedName

data class UploadDanaAuthCodeRequest(

    @SerializedName("auth_code")
    val authCode: String
)
