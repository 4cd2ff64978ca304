/*
 * Gson maps one JSON menu entry into this class. The entry names a product category and a product
 * type, each by id and by name, along with a status, a description and an asset URL.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class PPOBMenuResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("product_category_id")
    val productCategoryId: Long?,
    @SerializedName("product_category_name")
    val productCategoryName: String?,
    @SerializedName("product_type_id")
    val productTypeId: Long?,
    @SerializedName("product_type_name")
    val productTypeName: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("asset_url")
    val assetUrl: String?
)
