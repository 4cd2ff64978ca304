package com.quavivik.services.consumer.data.notification.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this by reflection, so every counter is nullable; the mapper rejects a response with
 * any counter missing.
 */
data class UnreadNotificationCountResponse(
    @SerializedName("total")
    val total: Long?,

    @SerializedName("information")
    val information: Long?,

    @SerializedName("promotion")
    val promotion: Long?,

    @SerializedName("shipment")
    val shipment: Long?,

    @SerializedName("payment")
    val payment: Long?,

    @SerializedName("balance")
    val balance: Long?
)
