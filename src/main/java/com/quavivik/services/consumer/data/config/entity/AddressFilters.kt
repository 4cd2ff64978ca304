package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Words that are dropped from place and city names before they are matched.
 */
data class AddressFilters(
    @SerializedName("filters")
    val filters: List<String>
)
