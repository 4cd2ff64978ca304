/*
 * Config mapped by Gson with an active flag, a description, and a nested ModalsConfig of image,
 * title and description read from the "modals" key.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class InfoDfodFreeCreateShipmentConfig(
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("modals")
    val modals: ModalsConfig
) {
    data class ModalsConfig(
        @SerializedName("image")
        val image: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String
    )
}
