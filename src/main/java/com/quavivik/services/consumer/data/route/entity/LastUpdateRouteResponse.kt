/*
 * Gson-mapped response carrying one nullable string read from JSON key update_at.
 */
package com.quavivik.services.consumer.data.route.entity

import com.google.gson.annotations.SerializedName

data class LastUpdateRouteResponse(
    @field:SerializedName("update_at")
    val updateAt: String?
)
