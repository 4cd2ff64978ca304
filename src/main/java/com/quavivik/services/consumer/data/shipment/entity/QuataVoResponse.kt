/*
 * Wraps one page of QuataVoDataResponse entries plus pagination counters; either may be null when
 * the JSON omits it.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class QuataVoResponse(
    @SerializedName("pagination") val pagination: Pagination?,
    @SerializedName("data") val data: List<QuataVoDataResponse>?
) {
    /**
     * Counters stay nullable Ints with no defaults applied.
     */
    data class Pagination(
        @SerializedName("per_page") val perPage: Int?,
        @SerializedName("total_item") val totalItem: Int?,
        @SerializedName("page") val page: Int?
    )
}
