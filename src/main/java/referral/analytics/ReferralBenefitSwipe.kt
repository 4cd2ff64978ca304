/*
 * Defines the referral_benefit_swipe analytics event, which reports whether the user is an invitee
 * (passed through toYesNo()) and the invitee count.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralBenefitSwipe(
    private val isInvitee: Boolean,
    private val totalInvitee: Int
) : TrackableEvent {

    override fun getEventName() = "referral_benefit_swipe"
    override fun getParameters() = mutableMapOf(
            "is_invitee" to isInvitee.toYesNo(),
            "total_invitee" to totalInvitee
    )
}
