/*
 * Models one product category node, which Gson reads from a nested JSON reply.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

/**
 * childCategory holds more nodes of this same type from child_categories, so Gson builds the whole
 * tree recursively. A null or empty list ends a branch.
 */
data class ShopProductCategoryResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("child_categories")
    val childCategory: List<ShopProductCategoryResponse>?,
    @SerializedName("category_level_1")
    val categoryLevel1: String?,
    @SerializedName("category_level_2")
    val categoryLevel2: String?,
    @SerializedName("category_level_3")
    val categoryLevel3: String?
)
