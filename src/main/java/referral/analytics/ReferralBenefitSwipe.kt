package referral.analytics

import app.analytics4.TrackableEvent

class ReferralBenefitSwipe(
    private val isInvitee: Boolean,
    private val totalInvitee: Int
) : TrackableEvent {

    override val eventName = "referral_benefit_swipe"
    /**
     * A fresh map is built per read; isInvitee goes through toYesNo, not raw.
     */
    override val parameters get() = mutableMapOf(
            "is_invitee" to isInvitee.toYesNo(),
            "total_invitee" to totalInvitee
    )
}
