/*
 * Nests payment instructions mapped by Gson: a list of typed groups, each holding titled sections
 * whose "content" key maps to a list of strings.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class HowToPay(
    @SerializedName("data")
    val data: List<HowToPayData>
) {
    data class HowToPayData(
        @SerializedName("type")
        val type: String,
        @SerializedName("content_list")
        val contentList: List<HowToPayContent>
    )

    data class HowToPayContent(
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val contents: List<String>
    )
}
