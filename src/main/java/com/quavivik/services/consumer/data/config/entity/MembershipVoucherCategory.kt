package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * An empty deeplinkUrl marks a category that opens nothing yet.
 */
data class MembershipVoucherCategory(
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("deeplink_url") val deeplinkUrl: String
)
