/*
 * Holds one section with an id, a name, two banner images, its products and two ordering values.
 * The name comes from the key category_name, and orderProduct is an Int here but a Long on
 * ShopProductResponse.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopProductSectionResponse(
    @SerializedName("section_id")
    val sectionId: Long? = null,

    @SerializedName("category_name")
    val sectionName: String? = null,

    @SerializedName("banner_homepage_image")
    val bannerHomepageImage: String? = null,

    @SerializedName("banner_detail_image")
    val bannerDetailImage: String? = null,

    @SerializedName("list_products")
    val listProduct: List<ShopProductResponse>? = null,

    @SerializedName("order_product")
    val orderProduct: Int? = null,

    @SerializedName("order")
    val order: Long? = null
)
