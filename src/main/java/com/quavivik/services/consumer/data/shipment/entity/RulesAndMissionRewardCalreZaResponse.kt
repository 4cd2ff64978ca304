/*
 * Carries rules and mission reward data: prize entries, term and condition lines, a flag for
 * showing the reward list and a URL for reward details, each null when missing.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class RulesAndMissionRewardCalreZaResponse(

    @SerializedName("prize_distribution")
    val prizeDistribution: List<PrizeDistributionItem>? = null,

    @SerializedName("term_and_condition")
    val termAndCondition: List<String>? = null,

    @SerializedName("show_reward_list")
    val showRewardList: Boolean? = null,

    @SerializedName("reward_detail_url")
    val rewardDetailUrl: String? = null

) {
    /**
     * One prize entry. Nothing here sorts entries by rank, so the list keeps its JSON order.
     */
    data class PrizeDistributionItem(

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("prize")
        val prize: String? = null,

        @SerializedName("rank")
        val rank: Int? = null,

        @SerializedName("image_url")
        val imageUrl: String? = null
    )
}
