/*
 * Gson-mapped title and description pair; unlike the other config classes here, both fields are
 * declared non-null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class WalkThroughItemConfig(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
