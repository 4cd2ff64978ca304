/*
 * Decodes one page of consignee form request items along with its pagination block; either key may
 * be absent, and it then reads as null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class ConsigneeFormRequestResponse(
    @SerializedName("pagination") val paginationResponse: GenericPaginationResponse?,
    @SerializedName("data") val data: List<ConsigneeFormRequestItemResponse>?
)
