/*
 * Gson-parsed content for the same-day unavailable state: image, title and description strings,
 * all non-null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SameDayUnavailableInfoConfig(
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
