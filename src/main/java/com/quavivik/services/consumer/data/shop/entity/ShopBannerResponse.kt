package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * All fields are nullable, so the image and link may each be missing.
 */
data class ShopBannerResponse(

    @c_2("id")
    val id: Long?,

    @c_2("title")
    val title: String?,

    @c_2("image_url")
    val imageUrl: String?,

    @c_2("url_link")
    val urlLink: String?,
)
