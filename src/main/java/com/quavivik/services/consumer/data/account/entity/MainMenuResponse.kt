/*
 * Wraps a nullable list of strings read from the JSON data key.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class MainMenuResponse(
    @SerializedName("data")
    val data: List<String>?
)
