/*
 * Holds a dated package count from Gson, with the JSON key "package" filling quantity.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class PackageDashboardResponse(
    @SerializedName("date")
    val date: String?,
    @SerializedName("package")
    val quantity: Int?
)
