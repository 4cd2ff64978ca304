/*
 * Wraps the data array of sections, and a missing data key keeps the emptyList default.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopProductSectionListDataResponse(
    @SerializedName("data")
    val data: List<ShopProductSectionResponse> = emptyList()
)
