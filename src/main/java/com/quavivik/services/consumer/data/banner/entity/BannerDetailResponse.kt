/*
 * Gson model for one banner entry. Every field is nullable and defaults to null, so a key missing
 * from the JSON leaves that field empty instead of failing the parse.
 */
package com.quavivik.services.consumer.data.banner.entity

import com.google.gson.annotations.SerializedName

data class BannerDetailResponse(
    @SerializedName("banner_id")
    val id: Long? = null,
    @SerializedName("banner_name")
    val name: String? = null,
    @SerializedName("banner_description")
    val description: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("target_url")
    val targetUrl: String? = null,
    @SerializedName("banner_category_id")
    val categoryId: String? = null,
    @SerializedName("updated_at")
    val createdAt: String? = null
)
