/*
 * Wraps the list of banners read from the "data" key. If the key is absent, the list is null, not
 * empty.
 */
package com.quavivik.services.consumer.data.banner.entity

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("data")
    val data: List<BannerDetailResponse>? = null
)
