/*
 * Holds the icon, title and deeplink of a pickup booster badge, mapped from JSON.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class PickupBoosterBadgeInfoConfig(
    @SerializedName("icon")
    var icon: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("deeplink")
    var deeplink: String
)
