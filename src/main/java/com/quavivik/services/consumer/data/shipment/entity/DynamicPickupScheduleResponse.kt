/*
 * Holds a pickup schedule as Gson parses it. It has one list of PickupScheduleResponse slots for
 * each weekday under lowercase day-name keys, plus flags telling whether pickup is disabled today
 * or tomorrow.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * A weekday list stays null when its key is absent, which is not the same as an empty list sent by
 * the server, so readers should handle both cases.
 */
data class DynamicPickupScheduleResponse(
    @SerializedName("dynamic_pickup_id")
    val dynamicPickupId: Int?,
    @SerializedName("is_disabled_today")
    val isDisabledToday: Boolean?,
    @SerializedName("is_disabled_tomorrow")
    val isDisabledTomorrow: Boolean?,
    @SerializedName("sunday")
    val sunday: List<PickupScheduleResponse>?,
    @SerializedName("monday")
    val monday: List<PickupScheduleResponse>?,
    @SerializedName("tuesday")
    val tuesday: List<PickupScheduleResponse>?,
    @SerializedName("wednesday")
    val wednesday: List<PickupScheduleResponse>?,
    @SerializedName("thursday")
    val thursday: List<PickupScheduleResponse>?,
    @SerializedName("friday")
    val friday: List<PickupScheduleResponse>?,
    @SerializedName("saturday")
    val saturday: List<PickupScheduleResponse>?
)
