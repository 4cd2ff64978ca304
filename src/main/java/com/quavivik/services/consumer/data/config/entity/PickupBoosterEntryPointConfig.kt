/*
 * Holds the texts for a pickup booster entry point in two forms, one for adding and one for
 * editing, plus its button text, background and variant, all mapped from JSON keys.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class PickupBoosterEntryPointConfig(
    @SerializedName("title_add")
    var titleAdd: String,
    @SerializedName("subtitle_add")
    var subtitleAdd: String,
    @SerializedName("title_edit")
    var titleEdit: String,
    @SerializedName("subtitle_edit")
    var subtitleEdit: String,
    @SerializedName("button_text")
    var buttonText: String,
    @SerializedName("background")
    var background: String,
    @SerializedName("variant")
    var variant: String
)
