/*
 * Gson model of a testimonials section with an optional header and a list of entries.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class UserTestimonialsConfig(
    @SerializedName("header")
    val header: String?,
    @SerializedName("items")
    val items: List<UserTestimonialsItemConfig>?
) {
    /**
     * One testimonial with description, title, name, job and photo strings, all nullable so absent
     * JSON keys leave null.
     */
    data class UserTestimonialsItemConfig(
        @SerializedName("description")
        val description: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("job")
        val job: String?,
        @SerializedName("photo")
        val photo: String?
    )
}
