/*
 * Gson request body carrying only the package count as a required Int.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class GetSameDayPickupFeeRequest(
    @SerializedName("total_package")
    val totalPackage: Int,
)
