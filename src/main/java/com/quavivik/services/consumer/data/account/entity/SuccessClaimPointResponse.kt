/*
 * Holds the Gson-parsed reply saying whether a point claim succeeded.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class SuccessClaimPointResponse(
    @SerializedName("success_claim_point")
    val successClaimPoint: Boolean
)
