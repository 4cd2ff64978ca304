package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * All fields are nullable, so callers must handle absent merchants and paging values.
 */
data class MerchantSearchResultResponse(

    @c_2("from")
    val from: Int?,

    @c_2("size")
    val size: Int?,

    @c_2("merchants")
    val merchants: List<ShopMerchantResponse>?
)
