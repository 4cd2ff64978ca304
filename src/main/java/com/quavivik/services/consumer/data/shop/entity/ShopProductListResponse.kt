/*
 * Wraps the JSON data array of ShopProductResponse items, which stays null when the key is absent.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class ShopProductListResponse(

	@SerializedName("data")
	val data: List<ShopProductResponse>? = null
)
