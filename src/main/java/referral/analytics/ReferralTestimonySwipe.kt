package referral.analytics

import app.analytics4.TrackableEvent

class ReferralTestimonySwipe(
    private val isInvitee: Boolean,
    private val totalInvitee: Int
) : TrackableEvent {

    override val eventName = "referral_testimony_swipe"
    /**
     * Same fields and keys as ReferralBenefitSwipe; only eventName differs.
     */
    override val parameters get() = mutableMapOf(
        "is_invitee" to isInvitee.toYesNo(),
        "total_invitee" to totalInvitee
    )
}
