package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Feedback package Request
 * @param packageId package id
 * @param feedbackCategoryEnc encoded feedback category
 * @param feedbackReasonEncList list of selected encoded feedback reasons
 * @param description feedback description
 * @param deviceName device name
 * @param os operating system
 * @param appVersion app version
 */
data class FeedbackPackageRequest(
    @SerializedName("package_id")
    val packageId: String?,

    @SerializedName("feedback_category_enc")
    val feedbackCategoryEnc: String?,

    @SerializedName("feedback_reason_enc_list")
    val feedbackReasonEncList: List<String>,

    @SerializedName("description")
    val description: String?,

    @SerializedName("device_name")
    val deviceName: String?,

    @SerializedName("os")
    val os: String?,

    @SerializedName("app_version")
    val appVersion: String?,
)
