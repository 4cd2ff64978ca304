/*
 * Wraps a single Boolean that Gson reads from the status key.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class ClaimFeedback(
    @SerializedName("status")
    val status: Boolean
)
