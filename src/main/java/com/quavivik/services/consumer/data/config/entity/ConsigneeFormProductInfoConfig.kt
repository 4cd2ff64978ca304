/*
 * Consignee form product info setting read from JSON by Gson; a missing key leaves its field null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class ConsigneeFormProductInfoConfig(

    @SerializedName("is_active")
    val isActive: Boolean?,

    @SerializedName("description")
    val description: String?
)
