/*
 * Gson model for a ranked list of invitees, each with an amount, a name, a phone number, a rank
 * and a status, paired with paging data read from the "pagination" key.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class ReferralInviteesRankResponse(
    @SerializedName("data")
    val data: List<ReferralInviteesRankItemResponse>?,
    @SerializedName("pagination")
    val pagination: GenericPaginationResponse?
) {
    /**
     * Every field of a ranked entry may be null, including rank.
     */
    data class ReferralInviteesRankItemResponse(
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("phone_number")
        val phoneNumber: String?,
        @SerializedName("rank")
        val rank: Int?,
        @SerializedName("status")
        val status: String?
    )
}
