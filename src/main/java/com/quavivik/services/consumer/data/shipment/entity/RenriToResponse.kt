/*
 * Decodes the courier assigned to a shipment. The shipment_identifier key fills shipmentId, and
 * pickupTime keeps the raw string as sent, with no parsing here.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class RenriToResponse(
    @SerializedName("shipment_identifier") val shipmentId: String?,
    @SerializedName("courier_id") val courierId: Long?,
    @SerializedName("courier_name") val courierName: String?,
    @SerializedName("pickup_address") val pickupAddress: String?,
    @SerializedName("pickup_time") val pickupTime: String?
)
