/*
 * Carries the same fields and JSON keys as SubscriptionMeResponse, so both parse the same payload
 * alike; a key changed in one is not changed in the other.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SubscriptionResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("benefit_flag")
    val benefitFlag: List<String>?,
    @SerializedName("extra_benefit")
    val extraBenefit: SubscriptionActiveResponse.ExtraBenefit?,
    @SerializedName("start_date")
    val startDate: Date?,
    @SerializedName("end_date")
    val endDate: Date?,
    @SerializedName("is_auto_renewal")
    val isAutoRenewal: Boolean?,
    @SerializedName("duration_left")
    val durationLeft: Int?
)
