/*
 * Carries a courier's id, name, pickup address and pickup time plus a rated flag, with each JSON
 * key bound by @SerializedName and every field nullable and mutable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class RatingCourierStatusResponse(

    @SerializedName("courier_id")
    var courierId: Long?,

    @SerializedName("courier_name")
    var courierName: String?,

    @SerializedName("pickup_address")
    var pickupAddress: String?,

    @SerializedName("pickup_time")
    var pickupTime: String?,

    @SerializedName("is_rated")
    var isRated: Boolean?
)
