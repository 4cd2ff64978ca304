/*
 * Gson-mapped commodity entry pairing a list of integer ids with a title, description and image
 * URL, with no Parcelable support.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class CommodityInfo(
    @SerializedName("commodity_id")
    val commodityId: List<Int>,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image_url")
    val imageUrl: String
)
