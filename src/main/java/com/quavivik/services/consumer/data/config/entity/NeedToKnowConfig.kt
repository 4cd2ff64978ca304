package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Both fields are null when their key is absent; the mapper requires the description.
 */
data class NeedToKnowConfig(
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon_url")
    val iconUrl: String?
)
