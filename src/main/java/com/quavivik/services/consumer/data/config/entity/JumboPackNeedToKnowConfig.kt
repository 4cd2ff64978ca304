/*
 * Holds an optional active switch and an optional list of NeedToKnowConfig entries, both read from
 * JSON.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class JumboPackNeedToKnowConfig(
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("data")
    val data: List<NeedToKnowConfig>?
)
