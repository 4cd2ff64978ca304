/*
 * Wraps one section under the JSON key data, which is null when that key is absent.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopProductSectionSingleDataResponse(
    @SerializedName("data")
    val data: ShopProductSectionResponse? = null
)
