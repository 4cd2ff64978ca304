/*
 * Config mapped by Gson holding an active flag, a description and a URL read from the "direct_url"
 * key.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class InfoPotentialDfodFreeConfig(
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("direct_url")
    val directUrl: String
)
