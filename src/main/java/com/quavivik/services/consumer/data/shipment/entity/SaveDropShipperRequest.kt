/*
 * Request body naming a drop shipper; name serializes under the key sender_name.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class SaveDropShipperRequest(
    @SerializedName("sender_name")
    val name: String,
    @SerializedName("phone_number")
    val phoneNumber: String
)
