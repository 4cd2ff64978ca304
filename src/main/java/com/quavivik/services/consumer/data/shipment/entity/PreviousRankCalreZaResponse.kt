package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * This shares TopSenderItem with CurrentRankCalreZaResponse, so changes there also alter
 * this parsing.
 */
data class PreviousRankCalreZaResponse(
    @SerializedName("period") val period: String? = null,
    @SerializedName("top_sender") val topSender: List<CurrentRankCalreZaResponse.TopSenderItem>? = null,
    @SerializedName("number_of_winner") val numberOfWinner: Long? = null
)
