/*
 * Holds the background, title, subtitle, button text and button target page of a pickup booster
 * late notice, as mapped from JSON keys.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class PickupBoosterAWBLateInfoConfig(
    @SerializedName("background")
    var background: String,
    @SerializedName("button_direct_page")
    var buttonDirectPage: String,
    @SerializedName("button_text")
    var buttonText: String,
    @SerializedName("subtitle")
    var subtitle: String,
    @SerializedName("title")
    var title: String
)
