/*
 * Parcelable pair of a flag and a limit value read by Gson; both are nullable, so either key may
 * be missing.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BossPackTimeLimitConfig(
    @SerializedName("is_limit_time_bosspack")
    val isTimeLimitActive: Boolean?,

    @SerializedName("limit_time")
    val timeLimit: String?
) : Parcelable
