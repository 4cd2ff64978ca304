/*
 * Settings read by Gson: an on/off flag from the is_enabled key, a floating image URL and a URL.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class ContactCsStatusConfig(

    @SerializedName("is_enabled")
    val isEnable: Boolean,

    @SerializedName("floating_image_url")
    val floatingImageUrl: String,

    @SerializedName("url")
    val url: String
)
