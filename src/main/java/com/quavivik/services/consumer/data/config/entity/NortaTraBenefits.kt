/*
 * Describes a benefits program read from JSON: a title, the program title, a description and an
 * icon, plus a list of individual benefit items. All fields are declared non-null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class NortaTraBenefits(
    @SerializedName("description")
    val description: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("items")
    val items: List<NortaTraBenefitsItem>,
    @SerializedName("title")
    val title: String,
    @SerializedName("title_program")
    val titleProgram: String
) {
    /**
     * One benefit entry, with its own title, description and icon URL.
     */
    data class NortaTraBenefitsItem(
        @SerializedName("description")
        val description: String,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("title")
        val title: String
    )
}
