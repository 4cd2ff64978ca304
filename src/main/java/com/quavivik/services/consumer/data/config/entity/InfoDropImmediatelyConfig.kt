/*
 * Flag and description mapped by Gson; both are nullable, so absent keys leave them null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class InfoDropImmediatelyConfig(
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("description")
    val description: String?
)
