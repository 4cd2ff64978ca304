/*
 * Holds one optional url string that Gson reads from the JSON key "url".
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class MelneLorConfig(
    @SerializedName("url")
    val url: String?
)
