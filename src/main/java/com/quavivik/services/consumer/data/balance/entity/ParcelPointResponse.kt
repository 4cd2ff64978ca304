/*
 * Carries a point balance summary as Gson fills it; every value is nullable, and expiredAt stays
 * unparsed text.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName

data class ParcelPointResponse(

    @field:SerializedName("expired_at")
    val expiredAt: String?,

    @field:SerializedName("total_point")
    val totalPoint: Double?,

    @field:SerializedName("total_point_pending")
    val totalPointPending: Double?
)
