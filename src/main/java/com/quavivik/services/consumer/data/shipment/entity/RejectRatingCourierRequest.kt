/*
 * Request body carrying one shipment id, serialized under the key "shipment_identifier".
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class RejectRatingCourierRequest(
    @SerializedName("shipment_identifier")
    val shipmentId: String,
)
