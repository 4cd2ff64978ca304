package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * One transaction type the point history can be filtered by: the type sent in the request and the
 * text shown for it.
 */
data class LoyaltyPointsTransactionTypeFilter(
    @SerializedName("type") val type: String,
    @SerializedName("display") val display: String
)
