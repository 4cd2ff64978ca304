/*
 * Gson-mapped page of product search results, with a from offset and page size; every missing key
 * decodes to null.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ProductSearchResultResponse(

    @SerializedName("from")
    val from: Int?,

    @SerializedName("size")
    val size: Int?,

    @SerializedName("products")
    val products: List<ShopProductResponse>?
)
