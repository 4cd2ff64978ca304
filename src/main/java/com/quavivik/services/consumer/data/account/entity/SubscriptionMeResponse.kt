/*
 * Flattens a customer's current subscription into one object: the program name, benefit flags and
 * the shared ExtraBenefit type, plus the Date-typed period, auto-renewal flag and remaining
 * duration.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SubscriptionMeResponse(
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
