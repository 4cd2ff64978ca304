/*
 * Parses one page of shipment categories: the "data" array of items plus the shared pagination
 * block, either of which is null when absent.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class ShipmentCategoryResponse(
    @SerializedName("data") val data: List<ShipmentCategoryItems>?,
    @SerializedName("pagination") val pagination: GenericPaginationResponse?
) {
    /**
     * Every field is nullable, so callers must handle items with missing ids or names.
     */
    data class ShipmentCategoryItems(
        @SerializedName("shipment_category_id") val shipmentCategoryId: Long?,
        @SerializedName("shipment_category_name") val shipmentCategoryName: String?,
        @SerializedName("commodity_name") val commodityName: String?
    )
}
