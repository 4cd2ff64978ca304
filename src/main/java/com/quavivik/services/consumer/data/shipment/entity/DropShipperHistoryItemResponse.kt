/*
 * Holds one saved drop shipper entry, with sender name, phone number and id, as Gson parses it
 * from JSON.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class DropShipperHistoryItemResponse(
    @SerializedName(value = "sender_name")
    val name: String?,
    @SerializedName(value = "phone_number")
    val phoneNumber: String?,
    @SerializedName(value = "id")
    val id: Long?
)
