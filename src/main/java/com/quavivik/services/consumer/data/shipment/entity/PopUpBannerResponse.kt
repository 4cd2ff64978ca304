/*
 * Gson model of a pop-up banner with its title, type, location, timer, frequency, image and deep
 * link, all nullable. The JSON keys pop_up_banner_id and deep_link_url map to id and deeplinkUrl.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class PopUpBannerResponse(
    @SerializedName("pop_up_banner_id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("timer") val timer: Long?,
    @SerializedName("frequency") val frequency: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("deep_link_url") val deeplinkUrl: String?
)
