/*
 * Carries a total count and an exceed-limit flag, both nullable, so callers must decide what a
 * missing value means.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class LimitReceiverDataResponse(
    @SerializedName("total_count")
    val totalCount: Int?,

    @SerializedName("is_exceed_limit")
    val isExceedLimit: Boolean?
)
