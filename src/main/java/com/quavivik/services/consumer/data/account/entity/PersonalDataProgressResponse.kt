/*
 * Reports profile completion as a percentage with a current and a total count, along with
 * gamification flags and a point value.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

/**
 * The Boolean fields are nullable, so callers must tell null apart from false.
 */
data class PersonalDataProgressResponse(
    @SerializedName("percentage")
    val percentage: Double?,
    @SerializedName("current_value")
    val currentValue: Int?,
    @SerializedName("total_value")
    val totalValue: Int?,
    @SerializedName("is_gamification_active")
    val isGamificationActive: Boolean?,
    @SerializedName("point_gamification")
    val pointGamification: Double?,
    @SerializedName("allow_get_point")
    val allowGetPoint: Boolean?
)
