/*
 * Gson model wrapping one nullable parcel_point number.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class PotentialPointResponse(
    @SerializedName("parcel_point") val parcelPoint: Double?
)
