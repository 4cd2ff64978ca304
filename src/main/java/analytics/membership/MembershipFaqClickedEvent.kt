/*
 * Reports a membership FAQ click as "membership_faq_clicked", sending the user's membership level
 * and the new-page flag as its two parameters.
 */
package analytics.membership

import app.analytics4.TrackableEvent

/**
 * @param membershipLevel user status
 * @param newMembershipPage new membership
 */
class MembershipFaqClickedEvent(
    private val membershipLevel: String,
    private val newMembershipPage: Boolean
) : TrackableEvent {
    override fun getEventName(): String = "membership_faq_clicked"

    override fun getParameters(): Map<String, Any> =
        mutableMapOf(
            "membership_level" to membershipLevel,
            "new_membership_page" to newMembershipPage
        )

}
