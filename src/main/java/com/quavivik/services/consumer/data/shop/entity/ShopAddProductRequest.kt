/*
 * Gson-serialized body for adding a product to the cart: productId is always set, while qty and
 * additionQty may be null.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopAddProductRequest(

    @SerializedName("product_id")
    val productId: Long,

    @SerializedName("qty")
    val qty: Int?,

    @SerializedName("addition_qty")
    val additionQty: Int?
)
