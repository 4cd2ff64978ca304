/*
 * Models a JSON reply whose data array lists feedback categories, each with an id, a name and
 * remarks.
 */
package com.quavivik.services.consumer.data.master.entity

import com.google.gson.annotations.SerializedName

/**
 * items stays null when the reply has no data key, so callers see null rather than an empty list.
 */
data class FeedbackCategoriesResponse(
    @SerializedName("data")
    val items: List<FeedbackCategoryItemResponse>?
) {
    data class FeedbackCategoryItemResponse(
        @SerializedName("category_id")
        val categoryId: String?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("category_remarks")
        val categoryRemarks: String?
    )
}
