/*
 * Gson maps the JSON keys named in each SerializedName onto these fields; the two nested types
 * hold the header texts and each reason's texts, all nullable.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * The account deletion page: a header and the reasons listed below it.
 */
data class AccountDeletionReasons(
    @SerializedName("header")
    val header: Header,
    @SerializedName("contents")
    val contents: List<ContentItem>
) {
    data class Header(
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?
    )

    data class ContentItem(
        @SerializedName("title")
        val title: String?,
        @SerializedName("content")
        val content: String?
    )
}
