/*
 * Wraps one section's merchants: the list under data plus the section string, both nullable.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopMerchantListResponse(
    @SerializedName("data")
    val data: List<ShopMerchantResponse>?,
    @SerializedName("section")
    val section: String?
)
