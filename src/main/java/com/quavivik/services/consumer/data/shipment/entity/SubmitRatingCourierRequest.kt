/*
 * Gson serializes this courier-rating body; all five fields are non-null, so callers must supply
 * the shipment identifier, courier id, rating, reason and comment.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class SubmitRatingCourierRequest(
    @SerializedName("shipment_identifier")
    val shipmentIdentifier: String,
    @SerializedName("courier_id")
    val courierId: Long,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("comment")
    val comment: String
)
