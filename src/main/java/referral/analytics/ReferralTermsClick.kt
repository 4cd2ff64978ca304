package referral.analytics

import app.analytics4.TrackableEvent

/**
 * Defines an analytics event named with the literal referral_t&c_click, which reports the invitee
 * flag through toYesNo() and the invitee count.
 */
class ReferralTermsClick(
    private val isInvitee: Boolean,
    private val totalInvitee: Int
) : TrackableEvent {
    override fun getEventName() = "referral_t&c_click"
    override fun getParameters() = mutableMapOf(
        "is_invitee" to isInvitee.toYesNo(),
        "total_invitee" to totalInvitee
    )

}
