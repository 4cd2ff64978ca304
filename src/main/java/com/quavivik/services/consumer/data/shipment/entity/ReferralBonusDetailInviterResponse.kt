/*
 * Gson model for an inviter's referral bonus breakdown: a list of monthly items, each with a
 * package total, a bonus status and an amount, plus a meta block with a month and a status. Every
 * field is nullable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ReferralBonusDetailInviterResponse(
    @SerializedName("data")
    val data: List<ReferralBonusDetailInviterItemResponse>?,
    @SerializedName("meta")
    val meta: ReferralBonusDetailInviterMetaResponse?
) {
    data class ReferralBonusDetailInviterMetaResponse(
        @SerializedName("month")
        val month: String?,
        @SerializedName("bonus_status")
        val bonusStatus: String?
    )

    /**
     * Month here is an Int, whereas the meta block carries it as a String.
     */
    data class ReferralBonusDetailInviterItemResponse(
        @SerializedName("month")
        val month: Int?,
        @SerializedName("total_package")
        val totalPackage: Double?,
        @SerializedName("bonus_status")
        val bonusStatus: String?,
        @SerializedName("amount")
        val amount: Double?
    )
}
