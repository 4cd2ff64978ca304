/*
 * Holds a shipment record that Gson parses, with each property bound to the snake_case JSON key
 * named in its annotation.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing or null JSON key leaves that property null instead of
 * failing the parse.
 */
data class ShipmentPIAResponse(
    @SerializedName("shipment_channel")
    val shipmentChannel: String?,
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("shipment_type")
    val shipmentType: String?,
    @SerializedName("group_id")
    val groupId: String?,
    @SerializedName("group_id_cod")
    val groupIdCod: String?,
    @SerializedName("list_shipment_id")
    val listShipmentId: List<String>?,
    @SerializedName("pickup_booster_amount")
    val pickupBoosterAmount: Long?
)
