/*
 * Pairs one page of payment responses from the "data" key with the block from the "pagination"
 * key, and either may be null.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class PaymentHistoryPaginateResponse(
    @SerializedName("pagination") val pagination: GenericPaginationResponse?,
    @SerializedName("data") val data: List<PaymentResponse>?
)
