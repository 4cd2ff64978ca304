package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * All fields are nullable, so callers must handle absent products and paging values.
 */
data class ProductSearchResultResponse(

    @c_2("from")
    val from: Int?,

    @c_2("size")
    val size: Int?,

    @c_2("products")
    val products: List<ShopProductResponse>?
)
