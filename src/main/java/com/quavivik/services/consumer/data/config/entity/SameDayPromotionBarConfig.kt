/*
 * Gson-parsed same-day promotion bar: an active flag, description text, a separate highlighted
 * description and an icon string.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SameDayPromotionBarConfig(
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("highlighted_desc")
    val highlightedDesc: String,
    @SerializedName("icon")
    val icon: String
)
