/*
 * Request body that Gson serializes for cancelling shipments; the shipmentId list goes out under
 * the plural key "shipment_ids".
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class NewShipmentCancellationRequest(
    @SerializedName("shipment_ids") val shipmentId: List<String>,
    @SerializedName("reason_id") val reasonId: String,
    @SerializedName("note") val note: String
)
