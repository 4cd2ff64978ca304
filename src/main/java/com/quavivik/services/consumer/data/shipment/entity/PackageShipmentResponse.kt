/*
 * Maps a shipment record through Gson; here groupId is read from the "shipment_group_id" key, and
 * any absent key leaves its property null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class PackageShipmentResponse(
    @SerializedName("shipment_id")
    val shipmentId: String?,
    @SerializedName("shipment_type")
    val shipmentType: String?,
    @SerializedName("customer_id")
    val customerId: Long?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("shipment_group_id")
    val groupId: String?
)
