/*
 * Gson response with a total count and an exceeded-limit flag; either may be null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class DataLimitResponse(
        @SerializedName("total_count")
        var totalCount: Int? = null,
        @SerializedName("is_exceed_limit")
        var isExceedLimit: Boolean? = null)
