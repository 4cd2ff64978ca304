/*
 * Holds the flat-rate route check answer read from the result key.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class CheckIsFlatRateRouteResponse(
    @SerializedName("result")
    val result: Boolean
)
