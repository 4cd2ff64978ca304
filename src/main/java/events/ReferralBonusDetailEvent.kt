package events

import app.analytics4.TrackableEvent

/**
 * The inviter's referral bonus detail was opened, with the bonus earned and the bonus still
 * possible.
 */
class ReferralBonusDetailEvent(
    private val totalBonus: Int,
    private val potentialBonus: Int
) : TrackableEvent {
    override fun getEventName(): String = "referral_bonus_detail"

    override fun getParameters(): Map<String, Any> = mapOf(
        "total_bonus" to totalBonus,
        "potential_bonus" to potentialBonus
    )
}
