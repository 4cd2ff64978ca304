/*
 * Defines an analytics event whose event name is view_referral_invitee, which reports the total
 * invitee count and the count of invitees with a transaction.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ViewDradaNex(
    private val totalInvitee : Int,
    private val totalInviteeWithTransaction : Int
) : TrackableEvent{
    override fun getEventName() = "view_referral_invitee"
    override fun getParameters() = mutableMapOf(
        "total_invitee" to totalInvitee,
        "total_invitee_with_transaction" to totalInviteeWithTransaction
    )
}
