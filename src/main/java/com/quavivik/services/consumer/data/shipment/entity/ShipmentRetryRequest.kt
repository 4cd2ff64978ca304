/*
 * Request body naming a shipment to retry and its new dispatch time.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ShipmentRetryRequest(
    @SerializedName("shipment_id")
    val shipmentId: String,
    @SerializedName("dispatch_at")
    val dispatchAt: String
)
