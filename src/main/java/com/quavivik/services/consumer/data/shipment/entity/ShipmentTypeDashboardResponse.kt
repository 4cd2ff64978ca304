/*
 * Gson reads a shipment-type dashboard row: JSON "name" fills shipmentType and "package" fills
 * quantity, all nullable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ShipmentTypeDashboardResponse(
    @SerializedName("name")
    val shipmentType: String?,
    @SerializedName("package")
    val quantity: Int?,
    @SerializedName("rank")
    val rank: String?
)
