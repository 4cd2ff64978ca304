/*
 * Body Gson serializes to cancel a shipment: shipment id, reason id and note, all strings.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ShipmentCancellationRequest(
    @SerializedName("shipment_id") val shipmentId: String,
    @SerializedName("reason_id") val reasonId: String,
    @SerializedName("note") val note: String
)
