/*
 * Pairs a bonus status with a selection flag for the bonus detail filter. Equality covers both
 * fields, so two instances match only when status and flag are both equal.
 */
package com.quavivik.services.consumer.view.referral.detail

class ReferralBonusDetailFilter(
    val bonusStatus: Bonus,
    private val isSelected: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralBonusDetailFilter) return false
        if (bonusStatus != other.bonusStatus) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bonusStatus.hashCode()
        // Combines both fields with the usual multiplier of 31, matching the fields compared in
        // equals.
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ReferralBonusDetailFilter(bonusStatus=$bonusStatus, isSelected=$isSelected)"
    }

    /**
     * Each status carries a fixed string value.
     */
    enum class Bonus(val value: String) {
        WAITING_APPROVAL("DIPROSES"),
        APPROVED("DICAIRKAN"),
        REJECTED("GAGAL")
    }
}
