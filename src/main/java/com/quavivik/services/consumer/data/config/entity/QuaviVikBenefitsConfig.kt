/*
 * Holds an optional header and an optional list of benefit items read from JSON; every field is
 * nullable.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class QuaviVikBenefitsConfig(
    @SerializedName("header")
    val header: String?,
    @SerializedName("items")
    val items: List<QuaviVikBenefitsItemConfig>?
) {
    /**
     * One benefit item; its title, description and illustration may each be missing.
     */
    data class QuaviVikBenefitsItemConfig(
        @SerializedName("description")
        val description: String?,
        @SerializedName("illustration")
        val illustration: String?,
        @SerializedName("title")
        val title: String?
    )
}
