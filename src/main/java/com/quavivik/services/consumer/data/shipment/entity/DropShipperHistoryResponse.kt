/*
 * Wraps the drop shipper history entries with the server's is_exceed_limit flag, and either one
 * may be null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class DropShipperHistoryResponse(
    @SerializedName(value = "data")
    val data: List<DropShipperHistoryItemResponse>?,
    @SerializedName(value = "is_exceed_limit")
    val isExceedLimit: Boolean?
)
