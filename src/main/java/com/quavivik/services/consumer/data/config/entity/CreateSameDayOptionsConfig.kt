/*
 * Same-day option settings read by Gson; as a plain class it compares by identity, not by field
 * values.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

class CreateSameDayOptionsConfig(

    @SerializedName("button_title")
    val buttonTitle: String,

    @SerializedName("information")
    val information: String,

    @SerializedName("is_active")
    val isActive: Boolean,

    @SerializedName("is_input_address_active")
    val isInputAddressActive: Boolean
)
