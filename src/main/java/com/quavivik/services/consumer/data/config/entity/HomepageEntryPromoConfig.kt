/*
 * Settings for a homepage promo entry, mapped by Gson: an active flag plus theme, icon, title,
 * description and deeplink strings, with no parcel support.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class HomepageEntryPromoConfig(
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("promo_theme")
    val promoTheme: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("deeplink")
    val deeplink: String
)
