/*
 * Request body for a flat-rate route check; origin and destination serialize as sender_address and
 * receiver_address.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class CheckIsFlatRateRouteRequest(
    @SerializedName("sender_address")
    val origin: String,
    @SerializedName("receiver_address")
    val destination: String,
)
