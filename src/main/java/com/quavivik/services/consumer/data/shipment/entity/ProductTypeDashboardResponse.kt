/*
 * Gson model of one product type row, where the JSON name maps to productType and package maps to
 * quantity.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ProductTypeDashboardResponse(
    @SerializedName("name") val productType: String?,
    @SerializedName("package") val quantity: Int?,
    @SerializedName("rank") val rank: String?
)
