package referral.analytics

import app.analytics4.TrackableEvent

/**
 * Defines the referral_visits analytics event, which reports the referral code, the invitee count
 * as Int and the total bonus as Double in a single map.
 */
class ReferralVisits(
    private val referralCode : String,
    private val totalInvitee : Int,
    private val totalBonus : Double
) : TrackableEvent {

    override fun getEventName() = "referral_visits"
    override fun getParameters() = mutableMapOf(
        "referral_code" to referralCode,
        "total_invitee" to totalInvitee,
        "total_bonus" to totalBonus
    )
}
