/*
 * Carries a referral bonus summary: the invitee and transaction amounts, their purposes,
 * percentages and potential amounts, and whether the user is inviter, invitee or both. It is a
 * plain value type with a field-by-field equals, a hashCode over the same ten fields and a
 * toString that lists them. Unlike its neighbours it is not Parcelable.
 */
package com.quavivik.services.consumer.domain.shipment.entity

class ReferralBonus(
    val inviteeBonus: Double,
    val transactionBonus: Double,
    val inviteeBonusPurpose: String,
    val transactionBonusPurpose: String,
    val inviteeBonusPercentage: Double,
    val transactionBonusPercentage: Double,
    val inviteePotentialBonus: Double,
    val transactionPotentialBonus: Double,
    val isInviter: Boolean,
    val isInvitee: Boolean
) {
    /**
     * BALANCE carries a lowercase value while PARCEL_POINT's value matches its name, so looking up
     * a purpose by value and by name differ for BALANCE.
     */
    enum class BonusPurpose constructor(val value: String) {
        BALANCE("balance"),
        PARCEL_POINT("PARCEL_POINT")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralBonus) return false
        // Calling equals on a Double uses boxed semantics, so NaN matches NaN and 0.0 differs from
        // -0.0, which keeps equals consistent with hashCode.
        if (!inviteeBonus.equals(other.inviteeBonus)) return false
        if (!transactionBonus.equals(other.transactionBonus)) return false
        if (inviteeBonusPurpose != other.inviteeBonusPurpose) return false
        if (transactionBonusPurpose != other.transactionBonusPurpose) return false
        if (!inviteeBonusPercentage.equals(other.inviteeBonusPercentage)) return false
        if (!transactionBonusPercentage.equals(other.transactionBonusPercentage)) return false
        if (!inviteePotentialBonus.equals(other.inviteePotentialBonus)) return false
        if (!transactionPotentialBonus.equals(other.transactionPotentialBonus)) return false
        if (isInviter != other.isInviter) return false
        if (isInvitee != other.isInvitee) return false

        return true
    }

    override fun hashCode(): Int {
        var result = inviteeBonus.hashCode()
        result = 31 * result + transactionBonus.hashCode()
        result = 31 * result + inviteeBonusPurpose.hashCode()
        result = 31 * result + transactionBonusPurpose.hashCode()
        result = 31 * result + inviteeBonusPercentage.hashCode()
        result = 31 * result + transactionBonusPercentage.hashCode()
        result = 31 * result + inviteePotentialBonus.hashCode()
        result = 31 * result + transactionPotentialBonus.hashCode()
        // Booleans fold in as 1 for true and 0 for false. For example, when only isInvitee is
        // true, the last step adds 1.
        result = 31 * result + (if (isInviter) 1 else 0)
        result = 31 * result + (if (isInvitee) 1 else 0)
        return result
    }

    override fun toString(): String =
        "ReferralBonus(" +
                "inviteeBonus=$inviteeBonus, " +
                "transactionBonus=$transactionBonus, " +
                "inviteeBonusPurpose=$inviteeBonusPurpose, " +
                "transactionBonusPurpose=$transactionBonusPurpose, " +
                "inviteeBonusPercentage=$inviteeBonusPercentage, " +
                "transactionBonusPercentage=$transactionBonusPercentage, " +
                "inviteePotentialBonus=$inviteePotentialBonus, " +
                "transactionPotentialBonus=$transactionPotentialBonus, " +
                "isInviter=$isInviter, " +
                "isInvitee=$isInvitee" +
                ")"
}
