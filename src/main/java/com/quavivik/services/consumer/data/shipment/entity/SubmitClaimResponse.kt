/*
 * Gson reads the ids returned after a claim submit; claimId arrives as a nullable String, though
 * SubmitClaimFeedbackRequest sends it as a Long.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class SubmitClaimResponse(
    @SerializedName("claim_id")
    val claimId: String?,
    @SerializedName("external_claim_id")
    val externalClaimId: String?
)
