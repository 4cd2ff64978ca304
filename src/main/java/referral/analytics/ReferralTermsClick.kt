package referral.analytics

import app.analytics4.TrackableEvent

class ReferralTermsClick(
    private val isInvitee: Boolean,
    private val totalInvitee: Int
) : TrackableEvent {
    /**
     * The event name contains an ampersand and is sent exactly as written.
     */
    override val eventName = "referral_t&c_click"
    override val parameters get() = mutableMapOf(
        "is_invitee" to isInvitee.toYesNo(),
        "total_invitee" to totalInvitee
    )

}
