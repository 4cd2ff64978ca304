package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Title and message of the drop shipper info.
 */
data class DropShipInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?
)
