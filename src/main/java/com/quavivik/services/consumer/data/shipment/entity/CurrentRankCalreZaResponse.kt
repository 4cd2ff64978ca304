/*
 * Gson model of a ranking response. It carries a brief title and description, a list of top
 * senders, spot_skip and remaining_days counts, and image and link URLs for a banner, terms and
 * the current rank. Every field is nullable, so callers must handle missing keys.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class CurrentRankCalreZaResponse(
        @SerializedName("brief_wording")
        var briefWording: BriefWording? = null,
        @SerializedName("top_sender")
        var topSender: List<TopSenderItem?>? = null,
        @SerializedName("spot_skip")
        var spotSkip: Long? = null,
        @SerializedName("remaining_days")
        var remainingDays: Long? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("banner_image_url")
        var bannerImageUrl: String? = null,
        @SerializedName("banner_url")
        var bannerUrl: String? = null,
        @SerializedName("tnc_image_url")
        var tncImageUrl: String? = null,
        @SerializedName("current_rank_image_url")
        var currentRankImageUrl: String? = null
) {
    /**
     * Read from brief_wording; its two strings may be null independently.
     */
    data class BriefWording(
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("title")
            val title: String? = null
    )

    /**
     * One element of top_sender. The list type allows null elements as well as null fields, so
     * check both before use.
     */
    data class TopSenderItem(
            @SerializedName("count_paid_package")
            val countPaidPackage: Long? = null,
            @SerializedName("rank")
            val rank: Long? = null,
            @SerializedName("customer_name")
            val customerName: String? = null,
            @SerializedName("customer_id")
            val customerId: Long? = null,
            @SerializedName("is_my_spot")
            val isMySpot: Boolean? = null
    )
}
