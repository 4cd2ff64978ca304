package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * The barcode page message and its detail, as the config gives them.
 */
data class BarcodeMessageConfig(
    @SerializedName("message")
    val message: String,
    @SerializedName("message_detail")
    val messageDetail: String
)
