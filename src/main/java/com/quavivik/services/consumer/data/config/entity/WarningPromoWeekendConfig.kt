/*
 * Gson-mapped promo warning holding a flag, description text and a day number; every field is
 * nullable, so a missing key gives null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class WarningPromoWeekendConfig(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("day")
    val day: Int?
)
