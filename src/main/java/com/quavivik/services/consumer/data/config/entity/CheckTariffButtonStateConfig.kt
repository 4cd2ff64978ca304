/*
 * Maps a product type string to whether pickup and dropoff are available, each a non-null Boolean
 * read by Gson.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class CheckTariffButtonStateConfig(
    @SerializedName("product_type")
    val productType: String,

    @SerializedName("available_pickup")
    val availablePickup: Boolean,

    @SerializedName("available_dropoff")
    val availableDropoff: Boolean
)
