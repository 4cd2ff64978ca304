package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * The benefit card of one membership level, with the texts and images shown while the level is
 * reached and the locked ones shown while it is not.
 */
data class MembershipLevelBenefit(
    @SerializedName("level_name") val levelName: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("content_image") val contentImage: String,
    @SerializedName("background_image") val backgroundImage: String,
    @SerializedName("locked_title") val lockedTitle: String,
    @SerializedName("locked_subtitle") val lockedSubtitle: String,
    @SerializedName("locked_image") val lockedImage: String,
    @SerializedName("locked_background") val lockedBackground: String,
    @SerializedName("retail_benefit") val retailBenefit: String,
    @SerializedName("detail") val detail: List<String>,
    @SerializedName("locked_detail") val lockedDetail: List<String>
)
