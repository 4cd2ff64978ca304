/*
 * Gson-mapped what's-new content: active flag, header image, title, button text, a button link and
 * a list of icon-and-description items from the nested class; the Kotlin names content and
 * deeplink differ from their JSON keys, so parsing relies on the annotations.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class WhatsNewConfig(
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("image_header")
    val imageHeader: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("array_object")
    val content: List<WhatsNewItemConfig>?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("direct_button")
    val deeplink: String?
) {

    data class WhatsNewItemConfig(
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("description")
        val description: String?
    )
}
