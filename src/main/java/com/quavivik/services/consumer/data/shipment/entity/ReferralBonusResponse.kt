/*
 * Gson model for referral bonus figures, split into an invitee side and a transaction side, each
 * with an amount, a purpose, a percentage and a potential amount. Two flags mark whether the user
 * is an invitee or an inviter.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ReferralBonusResponse(
    @SerializedName("data")
    val data: ReferralBonusResponseItemResponse?
) {
    data class ReferralBonusResponseItemResponse(
        @SerializedName("invitee_bonus")
        val inviteeBonus: Double?,
        @SerializedName("transaction_bonus")
        val transactionBonus: Double?,
        @SerializedName("invitee_bonus_purpose")
        val inviteeBonusPurpose: String?,
        @SerializedName("transaction_bonus_purpose")
        val transactionBonusPurpose: String?,
        @SerializedName("invitee_bonus_percentage")
        val inviteeBonusPercentage: Double?,
        @SerializedName("transaction_bonus_percentage")
        val transactionBonusPercentage: Double?,
        @SerializedName("invitee_potential_bonus_invitee")
        val inviteePotentialBonus: Double?,
        @SerializedName("transaction_potential_bonus")
        val transactionPotentialBonus: Double?,
        @SerializedName("is_invitee")
        val isInvitee: Boolean,
        @SerializedName("is_inviter")
        val isInviter: Boolean
    )
}
