/*
 * Maps the promo_info, promo_theme and deeplink_url JSON keys onto three non-null string
 * properties of a plain class.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

class PromoInfoTrackingPageConfig(
    @SerializedName("promo_info")
    val promoInfo: String,
    @SerializedName("promo_theme")
    val theme: String,
    @SerializedName("deeplink_url")
    val deeplinkUrl: String
)
