/*
 * Wraps one page of claims: pagination metadata plus the claim entries under the data key, both
 * nullable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class ClaimListResponse(
    @SerializedName("pagination")
    val pagination: GenericPaginationResponse?,
    @SerializedName("data")
    val data: List<ClaimDetailResponse>?
)
