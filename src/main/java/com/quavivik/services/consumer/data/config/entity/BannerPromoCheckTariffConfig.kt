package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * The promo banner of the check tariff page: its title, image and the link it opens.
 */
data class BannerPromoCheckTariffConfig(
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("deeplink_url")
    val deeplinkUrl: String
)
