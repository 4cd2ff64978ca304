/*
 * Mutable Gson model wrapping one optional image URL from the image_url key.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SplashScreenImageUrl(
    @SerializedName("image_url")
    var imageUrl: String? = null
)
