/*
 * Gson model of claim terms: a nullable list of claim entries. Each entry has an optional claim
 * type, extra info blocks whose description is a list of strings, and content entries that pair a
 * description with an image URL. Every field is nullable, so missing keys leave null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class TncClaimContent(
    @SerializedName("data")
    val data: List<Data>?
) {
    data class Data(
        @SerializedName("additional_info")
        val additionalInfo: List<AdditionalInfo>?,
        @SerializedName("claim_type")
        val claimType: String?,
        @SerializedName("contents")
        val contents: List<Content>?
    ) {
        data class AdditionalInfo(
            @SerializedName("description")
            val description: List<String>?,
            @SerializedName("title")
            val title: String?
        )

        data class Content(
            @SerializedName("description")
            val description: String?,
            @SerializedName("img_url")
            val imgUrl: String?
        )
    }
}
