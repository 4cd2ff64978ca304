/*
 * Maps a JSON list of feedback categories, each holding its own reasons, into nested objects;
 * categories and reasons each carry an id, a name and an enc string.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * The data array maps to a non-nullable list.
 */
data class FeedbackReasonResponse(
    @SerializedName("data")
    var feedbackItems: List<FeedbackItems>,
) {
    /**
     * Because feedbackReason is nullable, a category may arrive with no reason list at all.
     */
    data class FeedbackItems(
        @SerializedName("feedback_category_id")
        var feedbackCategoryId: String?,

        @SerializedName("feedback_category_name")
        var feedbackCategoryName: String?,

        @SerializedName("feedback_category_enc")
        var feedbackCategoryEnc: String?,

        @SerializedName("feedback_reasons")
        var feedbackReason: List<FeedbackReason>?,
    )

    data class FeedbackReason(
        @SerializedName("feedback_reason_id")
        var feedbackReasonId: String?,

        @SerializedName("feedback_reason_name")
        var feedbackReasonName: String?,

        @SerializedName("feedback_reason_enc")
        var feedbackReasonEnc: String?,
    )
}
