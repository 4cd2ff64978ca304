/*
 * Gson model of one item with optional title, description and image URL, where absent JSON keys
 * leave the field null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SubscriptionPosInfoItemConfig(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "description")
    val description: String?,
    @SerializedName(value = "image_url")
    val imageUrl: String?
)
