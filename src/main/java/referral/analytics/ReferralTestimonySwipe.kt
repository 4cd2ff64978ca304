package referral.analytics

import app.analytics4.TrackableEvent

/**
 * Defines the referral_testimony_swipe analytics event, which uses the same is_invitee and
 * total_invitee parameters as the benefit swipe and terms click events.
 */
class ReferralTestimonySwipe(
    private val isInvitee: Boolean,
    private val totalInvitee: Int
) : TrackableEvent {

    override fun getEventName() = "referral_testimony_swipe"
    override fun getParameters() = mutableMapOf(
        "is_invitee" to isInvitee.toYesNo(),
        "total_invitee" to totalInvitee
    )
}
