/*
 * Wraps the top level of the category tree under the data key, which is null when absent.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopProductCategoryListResponse(
    @SerializedName("data")
    val data: List<ShopProductCategoryResponse>?
)
