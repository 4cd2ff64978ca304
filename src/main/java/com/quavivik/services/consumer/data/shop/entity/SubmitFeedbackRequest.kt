/*
 * Gson writes this request to JSON, putting each property under its snake_case key. It carries
 * device and app details, a category id, an optional invoice id, notes, an overall value and a
 * list of feedback strings.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and so is each entry inside the feedback list.
 */
data class SubmitFeedbackRequest(
    @SerializedName("app_version")
    val appVersion: String?,
    @SerializedName("device_name")
    val deviceName: String?,
    @SerializedName("feedback")
    val feedback: List<String?>?,
    @SerializedName("feedback_category_id")
    val feedbackCategoryId: String?,
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("os")
    val os: String?,
    @SerializedName("os_version")
    val osVersion: String?,
    @SerializedName("overall")
    val overall: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("vendor_status")
    val vendorStatus: String?
)
