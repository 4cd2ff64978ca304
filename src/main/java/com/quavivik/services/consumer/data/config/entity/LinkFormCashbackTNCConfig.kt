/*
 * Configures a cashback terms section read from JSON: a visibility flag, optional texts and an
 * optional list of image-and-message items.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class LinkFormCashbackTNCConfig(
    @SerializedName("is_shown")
    val isShown: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subtitle: String?,
    @SerializedName("tnc_label")
    val tncLabel: String?,
    @SerializedName("tnc_content")
    val tncContent: List<LinkFormCashbackTNCContentConfig>?
) {
    /**
     * One terms item. Both its image URL and its message may be absent.
     */
    data class LinkFormCashbackTNCContentConfig(
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("message")
        val message: String?
    )
}
