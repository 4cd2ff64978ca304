/*
 * Maps a response whose data list is nullable and whose entries may each be null as well, so
 * readers must check both levels before using a shipment entry.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class LastShipmentResponse(
    @SerializedName("data")
    val data: List<LastShipmentItem?>?
) {
    /**
     * Every field is nullable, so code using an entry cannot assume any id, type or description is
     * present.
     */
    data class LastShipmentItem(
        @SerializedName("package_id")
        val packageId: String?,
        @SerializedName("shipment_id")
        val shipmentId: String?,
        @SerializedName("shipment_type")
        val shipmentType: String?,
        @SerializedName("description")
        val description: String?
    )
}
