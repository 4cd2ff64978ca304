package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * A missing or empty deeplinkUrl means the rewards behind the banner are not open yet.
 */
data class MembershipBannerConfig(
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("deeplink_url") val deeplinkUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
