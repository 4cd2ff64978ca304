/*
 * Gson-mapped shop banner with an id, a title, an image URL to display and a separate link URL;
 * each may be null.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopBannerResponse(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("url_link")
    val urlLink: String?,
)
