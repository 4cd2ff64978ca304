/*
 * Gson-mapped cart total, held in a single non-nullable Int field.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopCartTotalResponse(

    @SerializedName("total")
    val total: Int
)
