/*
 * Gson reads a single nullable flag from the JSON key "status_feedback".
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class StatusFeedbackResponse(
    @SerializedName("status_feedback")
    val statusFeedback: Boolean?
)
