/*
 * Four text fields read by Gson from snake_case keys: a description, button text, an illustration
 * string and the button's direct link.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class CheckTariffPageInfoConfig(
    @SerializedName("description")
    val description: String,

    @SerializedName("text_button")
    val textButton: String,

    @SerializedName("illustration")
    val illustration: String,

    @SerializedName("button_direct_link")
    val buttonDirectLink: String
)
