package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * childCategory nests this same type recursively and may be null at any depth.
 */
data class ShopProductCategoryResponse(
    @c_2("id")
    val id: Long?,
    @c_2("name")
    val name: String?,
    @c_2("image_url")
    val imageUrl: String?,
    @c_2("child_categories")
    val childCategory: List<ShopProductCategoryResponse>?,
    @c_2("category_level_1")
    val categoryLevel1: String?,
    @c_2("category_level_2")
    val categoryLevel2: String?,
    @c_2("category_level_3")
    val categoryLevel3: String?
)
