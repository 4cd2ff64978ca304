/*
 * Gson-parsed same-day insurance settings: an availability flag plus fee and coverage amounts, all
 * nullable.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SameDayInsuranceInfoConfig(
    @SerializedName("is_available")
    val isAvailable: Boolean?,
    @SerializedName("insurance_fee")
    val insuranceFee: Double?,
    @SerializedName("covered_insurance")
    val coveredInsurance: Double?
)
