/*
 * Pairs the payment breakdown under "data" with invoice details read from the "invoice" key.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class CompareShipmentResponse(
    @SerializedName("data")
    val data: CompareShipmentDataResponse?,
    @SerializedName("invoice")
    val shipmentPia: ShipmentPIAResponse?
)
