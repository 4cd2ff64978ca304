/*
 * Carries the current membership level and the next one, each with an id, a name and a minimum
 * amount, plus a total amount and a reset schedule string.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON decodes to null.
 */
data class MembershipLevelResponse(

    @SerializedName("current_level_id")
    val currentLevelId: Long?,

    @SerializedName("current_level_name")
    val currentLevelName: String?,

    @SerializedName("current_level_min_amount")
    val currentLevelMinAmount: Double?,

    @SerializedName("current_level_total_amount")
    val currentLevelTotalAmount: Double?,

    @SerializedName("next_level_id")
    val nextLevelId: Long?,

    @SerializedName("next_level_name")
    val nextLevelName: String?,

    @SerializedName("next_level_min_amount")
    val nextLevelMinAmount: Long?,

    @SerializedName("next_reset_schedule")
    val nextResetSchedule: String?
)
