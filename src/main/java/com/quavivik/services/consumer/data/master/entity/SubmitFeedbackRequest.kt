/*
 * Holds a feedback submission for Gson to write as JSON: the sender's email, the description and
 * category id, and device and app details.
 */
package com.quavivik.services.consumer.data.master.entity

import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null private Strings with no getters, so each key appears in the written
 * JSON.
 */
class SubmitFeedbackRequest(
    @SerializedName("email")
    private val email: String,
    @SerializedName("description")
    private val description: String,
    @SerializedName("feedback_category_id")
    private val feedbackCategoryId: String,
    @SerializedName("device_name")
    private val deviceName: String,
    @SerializedName("os")
    private val os: String,
    @SerializedName("app_version")
    private val appVersion: String
)
