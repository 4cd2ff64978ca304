/*
 * Describes a pickup parsed from JSON by Gson, carrying contact, location, note, timing and
 * courier fields, plus an optional nested time slot read from the timeslot key.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * expiredAt, dispatchAt and pickupTime stay raw strings, so callers must parse their date format
 * themselves; latitude and longitude arrive as doubles.
 */
data class ShipmentPickupResponse(
    @SerializedName("fullname")
    val fullname: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("expired_at")
    val expiredAt: String?,
    @SerializedName("auto_assign")
    val autoAssign: Boolean?,
    @SerializedName("courier_id")
    val courierId: Long?,
    @SerializedName("dispatch_at")
    val dispatchAt: String?,
    @SerializedName("pickup_time")
    val pickupTime: String?,
    @SerializedName("timeslot")
    val timeSlot: TimeSlotResponse?
) {
    /**
     * Holds the start and end of the pickup window as nullable strings.
     */
    data class TimeSlotResponse(
        @SerializedName("start_time_pickup")
        val startTimePickup: String?,
        @SerializedName("end_time_pickup")
        val endTimePickup: String?
    )
}
