/*
 * Gson-mapped page of merchant search results, with a from offset and page size; every missing key
 * decodes to null.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class MerchantSearchResultResponse(

    @SerializedName("from")
    val from: Int?,

    @SerializedName("size")
    val size: Int?,

    @SerializedName("merchants")
    val merchants: List<ShopMerchantResponse>?
)
