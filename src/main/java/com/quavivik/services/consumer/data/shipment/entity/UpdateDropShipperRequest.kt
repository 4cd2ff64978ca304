/*
 * Request body for updating a drop shipper by id; the name property is sent under the
 * "sender_name" key.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class UpdateDropShipperRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("sender_name") val name: String,
    @SerializedName("phone_number") val phoneNumber: String
)
