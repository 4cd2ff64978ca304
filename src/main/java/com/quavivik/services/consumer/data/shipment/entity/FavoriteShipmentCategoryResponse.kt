/*
 * Maps one favourite shipment category from JSON, pairing the customer's own link id with the
 * category id and name.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable.
 */
data class FavoriteShipmentCategoryResponse(
    @SerializedName("customer_shipment_category_id")
    var userShipmentCategoryId: Long?,

    @SerializedName("shipment_category_id")
    var shipmentCategoryId: Long?,

    @SerializedName("shipment_category_id_name")
    var shipmentCategoryName: String?,
)
