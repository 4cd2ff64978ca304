/*
 * Gson-parsed same-day banner; the JSON key title fills name and banner_image fills imageUrl.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SameDayBannerConfig(
    @SerializedName("title")
    val name: String?,
    @SerializedName("banner_image")
    val imageUrl: String?,
    @SerializedName("link")
    val link: String?
)
