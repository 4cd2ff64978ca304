package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * How many days ahead expiring points are announced, the notice text, and whether the notice is
 * shown even without expiring points.
 */
data class LoyaltyPointExpirationDaysNotice(
    @SerializedName("days") val days: Int,
    @SerializedName("notice_text") val noticeText: String,
    @SerializedName("force_show") val forceShow: Boolean
)
