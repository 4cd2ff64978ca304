/*
 * A Gson-mapped menu entry holding a title, an image URL and a deeplink URL.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class MembershipTransactionMenu(
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("deeplink_url") val deeplinkUrl: String
)
