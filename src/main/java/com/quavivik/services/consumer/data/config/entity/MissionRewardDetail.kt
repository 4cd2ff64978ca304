package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * The link to the mission reward detail page, shown only while enabled.
 */
data class MissionRewardDetail(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("url") val url: String
)
