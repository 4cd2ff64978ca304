/*
 * Holds the returned parcel_point number as a nullable Double.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class GetEstimationPointResponse(
    @SerializedName("parcel_point")
    val parcelPoint: Double?
)
