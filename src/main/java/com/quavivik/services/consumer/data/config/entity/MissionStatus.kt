package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Whether the mission entry is shown, and the image it shows; without an image the entry falls
 * back to its default look.
 */
data class MissionStatus(
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("image_url") val imageUrl: String?
)
