/*
 * Models invitee bonus details by month: data lists the rows, and meta carries a month and a bonus
 * status for the reply as a whole.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ReferralBonusDetailInviteeResponse(
    @SerializedName("data") val data: List<ReferralBonusDetailInviteeItemResponse>?,
    @SerializedName("meta") val meta: ReferralBonusDetailInviteeMetaResponse?
) {

    data class ReferralBonusDetailInviteeItemResponse(
        @SerializedName("month") val month: Int?,
        @SerializedName("total_invitee") val totalInvitee: Double?,
        @SerializedName("bonus_status") val bonusStatus: String?,
        @SerializedName("amount") val amount: Double?
    )

    /**
     * meta sits beside data in the JSON rather than inside each row.
     */
    data class ReferralBonusDetailInviteeMetaResponse(
        @SerializedName("month") val month: String?,
        @SerializedName("bonus_status") val bonusStatus: String?
    )
}
