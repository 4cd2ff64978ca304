/*
 * Gson-parsed reply to a personal data update; both flags stay null when their JSON keys are
 * absent.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class UpdatePersonalDataResponse(
    @SerializedName("success")
    val isSuccess: Boolean?,
    @SerializedName("is_sent_email_verification")
    val isSentEmailVerification: Boolean?
)
