/*
 * Gson model of product display settings: type, background color, icon, info text and text color.
 * Unlike its neighbours it is a plain class, so it has no generated equals, copy or toString.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

class SummaryProductInfoConfig(
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("bg_color")
    val backgroundColor: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("info")
    val info: String,
    @SerializedName("text_color")
    val textColor: String
)
