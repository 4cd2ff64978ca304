/*
 * Defines the referral_bonusmu_detail analytics event, which uses the same total_bonus and
 * potential_bonus Int keys as the temanmu detail event.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralBonusmuDetail(
    private val totalBonus : Int,
    private val potentialBonus : Int
) : TrackableEvent {
    override fun getEventName() = "referral_bonusmu_detail"
    override fun getParameters() = mutableMapOf (
        "total_bonus" to totalBonus,
        "potential_bonus" to potentialBonus
    )

}
