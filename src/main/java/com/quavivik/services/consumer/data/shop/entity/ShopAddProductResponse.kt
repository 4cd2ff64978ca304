/*
 * Gson-mapped reply to adding a product, carrying only a nullable Int productId.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopAddProductResponse(

    @SerializedName("product_id")
    val productId: Int?
)
