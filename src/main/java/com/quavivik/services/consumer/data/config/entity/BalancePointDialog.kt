package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * The balance and point info dialog; status tells whether it is shown.
 */
data class BalancePointDialog(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
