/*
 * Gson serializes a pickup time-slot choice; startTime and endTime go out as "start_time_pickup"
 * and "end_time_pickup", and every field is required.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class TimeSlotPickupRequest(
    @SerializedName("dynamic_pickup_id")
    val dynamicPickupId: Int,
    @SerializedName("time_limit_pickup")
    val timeLimitPickup: Int,
    @SerializedName("start_time_pickup")
    val startTime: String,
    @SerializedName("end_time_pickup")
    val endTime: String
)
