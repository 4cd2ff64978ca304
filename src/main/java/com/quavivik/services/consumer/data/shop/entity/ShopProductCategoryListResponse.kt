package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * data may be null as well as empty, so check both.
 */
data class ShopProductCategoryListResponse(
    @c_2("data")
    val data: List<ShopProductCategoryResponse>?
)
