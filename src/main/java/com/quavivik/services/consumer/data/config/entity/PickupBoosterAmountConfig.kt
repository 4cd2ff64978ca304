/*
 * Holds the minimum and maximum amount bounds for a pickup booster, read from JSON.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class PickupBoosterAmountConfig(
    @SerializedName("maximum_amount")
    var maximumAmount: Double,
    @SerializedName("minimum_amount")
    var minimumAmount: Double
)
