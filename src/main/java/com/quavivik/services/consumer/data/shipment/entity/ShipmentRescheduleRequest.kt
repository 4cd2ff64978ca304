/*
 * Request body that Gson serialises to snake_case JSON to reschedule one shipment.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Only timeSlotPickupRequest may be null; the other fields are non-null strings that callers must
 * supply.
 */
data class ShipmentRescheduleRequest(
    @SerializedName("shipment_id")
    val shipmentId: String,
    @SerializedName("reason_id")
    val reasonId: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("dispatch")
    val dispatch: String,
    @SerializedName("time_slot_pickup")
    val timeSlotPickupRequest: TimeSlotPickupRequest?,
    @SerializedName("time_zone")
    val timeZone: String
)
