/*
 * Gson wrapper for a list of addresses under "data", which may be null.
 */
package com.quavivik.services.consumer.data.ecommerce.entity

import com.google.gson.annotations.SerializedName

data class ECommerceAddressListResponse(
    @SerializedName("data")
    val data: List<ECommerceAddressResponse>?
)
