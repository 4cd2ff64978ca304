/*
 * Holds a title and a banner list that Gson reads through the JSON keys named in the annotations.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class BenefitSectionGuestShipmentConfig(
    @SerializedName("title")
    val title: String,

    @SerializedName("banner")
    val banner: List<Banner>
) {
    /**
     * isGuest is nullable, so a banner may leave that key out.
     */
    data class Banner(
        @SerializedName("image_url")
        val imageUrl: String,

        @SerializedName("deeplink")
        val deeplink: String,

        @SerializedName("is_guest")
        val isGuest: Boolean?
    )
}
