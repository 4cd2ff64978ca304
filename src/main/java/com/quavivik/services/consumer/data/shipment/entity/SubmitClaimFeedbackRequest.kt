/*
 * Gson serializes this claim-feedback body: the claim id, an overall verdict text, a note, and
 * three booleans nested under "claim_feedback".
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class SubmitClaimFeedbackRequest(
    @SerializedName("claim_id")
    val claimId: Long,
    @SerializedName("claim_overall_feedback")
    val claimOverallFeedback: String,
    @SerializedName("claim_feedback")
    val claimFeedback: ClaimFeedback,
    @SerializedName("claim_feedback_note")
    val claimFeedbackNote: String
) {
    /**
     * Becomes a nested JSON object with the keys is_fast, is_easy and is_clear, and all three must
     * be set.
     */
    data class ClaimFeedback(
        @SerializedName("is_fast")
        val isFast: Boolean,
        @SerializedName("is_easy")
        val isEasy: Boolean,
        @SerializedName("is_clear")
        val isClear: Boolean
    )
}
