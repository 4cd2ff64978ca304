/*
 * Defines the referral_bonus_from_invitee analytics event, which reports the current and potential
 * invitee bonus as Double values.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralBonusFromInvitee(
    private val currentBonusFromInvitee : Double,
    private val potentialBonusFromInvitee : Double
) : TrackableEvent {
    override fun getEventName() = "referral_bonus_from_invitee"
    /**
     * The keys are fixed snake_case strings, so renaming the constructor properties does not
     * change what the event reports.
     */
    override fun getParameters() = mutableMapOf (
        "current_bonus_from_invitee" to currentBonusFromInvitee,
        "potential_bonus_from_invitee" to potentialBonusFromInvitee
    )

}
