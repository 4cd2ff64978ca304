/*
 * Request body cancelling listed shipments in one group with a reason id and note; shipmentId is a
 * list sent as shipment_ids.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class CodShipmentCancellationRequest(
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("shipment_ids")
    val shipmentId: List<String>,
    @SerializedName("reason_id")
    val reasonId: String,
    @SerializedName("note")
    val note: String,
)
