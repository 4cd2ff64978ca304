/*
 * Banner fields mapped by Gson; every field is nullable, so a key missing from the JSON leaves it
 * null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class HomeBannerConfig(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("bannerImageUrl")
    val bannerImageUrl: String?
)
