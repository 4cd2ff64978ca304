/*
 * Nullable image URL and message read by Gson, so either key may be missing.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class CodNeedToKnow(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("message")
    val message: String?
)
