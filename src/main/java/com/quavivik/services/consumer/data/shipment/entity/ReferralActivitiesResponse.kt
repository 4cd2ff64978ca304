/*
 * Wraps referral activity counts, which arrive inside a JSON data object and are held by the
 * nested class.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ReferralActivitiesResponse(
    @SerializedName("data") val data: ReferralActivitiesItemResponse?
) {

    /**
     * Both counts are nullable Ints, so an absent key reads as null rather than zero.
     */
    data class ReferralActivitiesItemResponse(
        @SerializedName("total_invitee") val totalInvitee: Int?,
        @SerializedName("total_invitee_transaction") val totalInviteeTransaction: Int?
    )
}
