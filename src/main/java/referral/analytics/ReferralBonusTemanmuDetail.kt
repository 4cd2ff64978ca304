/*
 * Defines the referral_bonus_temanmu_detail analytics event, which reports the total and potential
 * bonus as Int values under the keys total_bonus and potential_bonus.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralBonusTemanmuDetail(
    private val totalBonus : Int,
    private val potentialBonus : Int
) : TrackableEvent {
    override fun getEventName() = "referral_bonus_temanmu_detail"
    override fun getParameters() = mutableMapOf (
        "total_bonus" to totalBonus,
        "potential_bonus" to potentialBonus
    )

}
